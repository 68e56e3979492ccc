// Stand-in for the Android host: under Robolectric, with the media.example replacement running and
// the SIM country from -Dcountry (default mm), it launches the app as the launcher does, starts
// each activity the app asks for, and prints each screen as it opens and changes.
// Run: mvn -B test -Dtest=AppStart [-Dcountry=mm] [-Dseconds=12]
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MediaServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso(System.getProperty("country", "mm"));
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        String shown = null;
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 12);
        while (System.currentTimeMillis() < end) {
            // An intent without a component (the permission request) goes to the system's own screens.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Unlike Android, starting the next activity here neither pauses nor stops the
                // current one and keeps no back stack; the old screen stays resumed, and only the
                // newest one is described.
                screen = Robolectric.buildActivity(type, next).setup().get();
                shown = null;
            }
            String now = describe(screen.getWindow().getDecorView(), "  ");
            if (!now.equals(shown)) {
                System.out.println(screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : "") + ":\n" + now);
                shown = now;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static String describe(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof Toolbar) {
            return indent + "toolbar: " + ((Toolbar) view).getTitle() + "\n";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : indent + "text: " + text + "\n";
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            ImageView image = (ImageView) view;
            return indent + "image " + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight() + "\n";
        }
        StringBuilder shown = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = describe(group.getChildAt(i), indent + "  ");
                shown.append(group instanceof android.widget.AdapterView && !child.isEmpty() ? indent + "row " + i + ":\n" : "").append(child);
            }
        }
        return shown.toString();
    }
}
