package com.obvenix.apk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slider adapter with a fixed set of seven images. The count in a() must match the cases in the
 * binder below.
 */
public class ImageSlider extends com.smarteist.autoimageslider.g {

    public ImageSlider(Context context) {}

    @Override
    public int a() {
        // Positions 0 to 5 have their own case and position 6 falls to default.
        return 7;
    }

    @Override
    public void a(com.smarteist.autoimageslider.f viewHolder, int position) {

        ImageSliderViewHolder imageSliderViewHolder = (ImageSliderViewHolder) viewHolder;
        switch (position)
        {
            case 0:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads1.jpg").a(imageSliderViewHolder.image);
                break;
            case 1:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads2.jpg").a(imageSliderViewHolder.image);
                break;
            case 2:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads3.jpg").a(imageSliderViewHolder.image);
                break;
            case 3:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads4.jpg").a(imageSliderViewHolder.image);
                break;
            case 4:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads5.png").a(imageSliderViewHolder.image);
                break;
            case 5:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads6.png").a(imageSliderViewHolder.image);
                break;
            // Any position of 6 or more loads the last image, so raising the count without adding
            // cases repeats that image.
            default:
                com.bumptech.glide.c_2.a(imageSliderViewHolder.view).a("https://media.example/comiclibrary/ads/ads7.png").a(imageSliderViewHolder.image);
                break;
        }
    }

    @Override
    public com.smarteist.autoimageslider.f c(ViewGroup parent) {
        // With a null parent, layout params on the item's root are not applied against the slider.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new ImageSliderViewHolder(this, inflate);
    }
}
