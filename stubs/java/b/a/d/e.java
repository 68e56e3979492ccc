// Stand-in for AppCompat's ContextThemeWrapper (shrunk name b.a.d.e).
package b.a.d;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class e extends ContextThemeWrapper {
    private final int themeResId;

    public e(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    /** The theme this context wraps. */
    public int a() {
        return themeResId;
    }
}
