// Stand-in for Volley's request queue factory (shrunk to androidx.core.app.j).
package androidx.core.app;

import android.content.Context;

public class j {

    /** A new request queue. */
    public static c.a.b.r a(Context context) {
        // The context is ignored here, while Volley uses it to place its disk cache.
        return new c.a.b.r();
    }
}
