// Stand-in for the ad service's interstitial ad (shrunk name k; no ad network here): a load
// reports "loaded" on the main thread, and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    /** The ad unit id; no network reads it. */
    public void a(String adUnitId) {
    }

    /** Loads the ad. */
    public void a(g request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every load succeeds here with no network call, so no failure is ever reported,
            // unlike the real interstitial.
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        });
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Whether it has loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the ad: there is none to show. */
    public void c() {
    }
}
