// Stand-in for Glide's entry point: the loader of c_2 under Glide's own names.
package com.bumptech.glide;

import android.view.View;
import android.widget.ImageView;

public class Glide extends c_2 {

    public static Glide with(View view) {
        return new Glide();
    }

    public Glide load(String url) {
        a(url);
        return this;
    }

    public void into(ImageView target) {
        a(target);
    }
}
