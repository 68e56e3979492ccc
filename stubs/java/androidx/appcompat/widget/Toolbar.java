// Stand-in for AndroidX AppCompat's Toolbar, on the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The navigation icon. */
    public void c(int resId) {
        setNavigationIcon(resId);
    }

    /** The navigation click. */
    public void a(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    /** The title. */
    public void d(CharSequence title) {
        setTitle(title);
    }

    /** The overflow icon. */
    public Drawable p() {
        return getOverflowIcon();
    }
}
