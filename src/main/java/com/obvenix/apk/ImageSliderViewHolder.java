/*
 * Caches the image view and root view of an item in the auto image slider, built for an
 * ImageSlider adapter.
 */
package com.obvenix.apk;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ImageSliderViewHolder extends com.smarteist.autoimageslider.f {
    ImageView image;
    View view;
    /**
     * Suppresses lint's CutPasteId check on the findViewById calls below.
     */
    @SuppressLint("CutPasteId")
    public ImageSliderViewHolder(ImageSlider adapter, View view) {
        super(view);
        image = view.findViewById(R.id.iv_auto_image_slider);
        TextView label = view.findViewById(R.id.tv_auto_image_slider);
            this.view = view;
    }
}
