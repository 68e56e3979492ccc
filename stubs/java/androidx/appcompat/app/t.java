// Stand-in for AndroidX AppCompat's activity base (shrunk name t): a platform Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class t extends Activity {

    /** Installs the toolbar as this screen's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
