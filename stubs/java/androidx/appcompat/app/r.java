// Stand-in for AndroidX AppCompat's alert dialog builder (shrunk name r), on the platform builder.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class r extends AlertDialog.Builder {

    public r(Context context) {
        super(context);
    }

    /** The message. */
    public r a(CharSequence message) {
        setMessage(message);
        return this;
    }

    public r a(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** The negative button. */
    public r a(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** The positive button. */
    public r b(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** Builds the dialog. */
    public AlertDialog a() {
        return create();
    }
}
