// Stand-in for the ad service's ad request (shrunk name g).
package com.google.android.gms.ads;

public class g {

    g() {
    }
}
