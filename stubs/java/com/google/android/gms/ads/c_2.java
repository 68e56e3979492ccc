// Stand-in for the ad service's ad listener (shrunk name c_2).
package com.google.android.gms.ads;

public class c_2 {

    /** Runs when the ad has loaded. */
    public void d() {
    }
}
