// Stand-in for the Glide image loader: fetches the URL off the main thread, decodes it with
// BitmapFactory and sets it on the ImageView on the main thread. A newer load into the same view
// replaces an older one.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    private String url;

    /** A load tied to that view. */
    public static Glide with(View view) {
        // The view is ignored, while Glide uses it to tie the load to its screen's lifecycle.
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView target) {
        target.setTag(this);
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            // Each load fetches the URL again, while Glide caches images in memory and on disk.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            mainThread.post(() -> {
                if (target.getTag() == this && loaded != null) {
                    target.setImageBitmap(loaded);
                }
            });
        }).start();
    }
}
