// Stand-in for the image slider's slide holder (shrunk name f).
package com.smarteist.autoimageslider;

import android.view.View;

public class f {
    public final View itemView;

    public f(View itemView) {
        this.itemView = itemView;
    }
}
