// Stand-in for the ad service's ad request builder (shrunk name f).
package com.google.android.gms.ads;

public class f {

    /** Builds the request. */
    public g a() {
        return new g();
    }
}
