/*
 * Slider adapter that shows a fixed set of seven remote images. c inflates one item layout and
 * wraps it in an ImageSliderViewHolder. a(viewHolder, position) picks an image URL by position and
 * loads it with Glide into the holder's image.
 */
package com.obvenix.apk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

public class ImageSlider extends com.smarteist.autoimageslider.g {

    /**
     * The context argument is not kept.
     */
    public ImageSlider(Context context) {}

    @Override
    public int a() {
        // Seven, one for each URL in the switch: positions 0 to 5 plus the default.
        return 7;
    }

    @Override
    public void a(com.smarteist.autoimageslider.f viewHolder, int position) {

        ImageSliderViewHolder imageSliderViewHolder = (ImageSliderViewHolder) viewHolder;
        // The cases differ only in the URL. Position 6, or any larger value, falls to the default
        // and loads the seventh image.
        switch (position)
        {
            case 0:
                // Glide.with on the holder's view ties the load to the lifecycle of the screen
                // hosting that view.
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads1.jpg").into(imageSliderViewHolder.image);
                break;
            case 1:
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads2.jpg").into(imageSliderViewHolder.image);
                break;
            case 2:
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads3.jpg").into(imageSliderViewHolder.image);
                break;
            case 3:
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads4.jpg").into(imageSliderViewHolder.image);
                break;
            case 4:
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads5.png").into(imageSliderViewHolder.image);
                break;
            case 5:
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads6.png").into(imageSliderViewHolder.image);
                break;
            default:
                Glide.with(imageSliderViewHolder.view).load("https://media.example/comiclibrary/ads/ads7.png").into(imageSliderViewHolder.image);
                break;
        }
    }

    @Override
    public com.smarteist.autoimageslider.f c(ViewGroup parent) {
        // Inflated without a parent; the holder receives this adapter and the inflated view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new ImageSliderViewHolder(this, inflate);
    }
}
