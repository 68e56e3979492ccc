/*
 * Listener that DownloadTask attaches to the adapter's interstitialAd; in d() it calls c() on that
 * ad only when b() returns true.
 */
package com.obvenix.apk;

class AdLoadListener extends com.google.android.gms.ads.c_2
{
    final DownloadTask task;
    AdLoadListener(DownloadTask task)
    {
        this.task = task;
    }

    @Override
    public void d()
    {
        if (task.adapter.interstitialAd.b()) {
            task.adapter.interstitialAd.c();
        }
    }
}
