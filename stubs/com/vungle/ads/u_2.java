// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls.
package com.vungle.ads;

import android.view.View;

public class u_2 {
    private boolean impressed;

    /** Records the ad's impression. */
    public static void a(u_2 ad, View view) {
        ad.impressed = true;
    }
}
