// Stand-in for AndroidX Core's ActivityCompat (shrunk name d_2).
package androidx.core.app;

import android.app.Activity;

public class d_2 {

    /** Requests the permissions with that request code. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
