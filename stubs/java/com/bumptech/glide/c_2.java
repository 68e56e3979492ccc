// Stand-in for the Glide image loader (shrunk name c_2; Glide is the same loader under its own
// names): fetches the URL off the main thread, decodes it with BitmapFactory and sets it on the
// ImageView on the main thread. A newer load into the same view replaces an older one.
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

public class c_2 {
    private String url;

    /** A load tied to that view. */
    public static c_2 a(View view) {
        return new c_2();
    }

    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView target) {
        target.setTag(this);
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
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
