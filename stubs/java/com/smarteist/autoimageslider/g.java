// Stand-in for the image slider's adapter base (shrunk name g).
package com.smarteist.autoimageslider;

import android.view.ViewGroup;

public abstract class g {

    /** The number of slides. */
    public abstract int a();

    /** Binds slide position into the holder. */
    public abstract void a(f holder, int position);

    /** Makes a slide holder. */
    public abstract f c(ViewGroup parent);
}
