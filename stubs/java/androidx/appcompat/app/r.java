// Stand-in for AndroidX AppCompat's alert dialog builder (shrunk name r), on the platform builder,
// whose members the app calls.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class r extends AlertDialog.Builder {

    public r(Context context) {
        super(context);
    }
}
