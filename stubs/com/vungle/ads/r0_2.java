// Stand-in for an SDK-internal class of Vungle: only the members the tree calls.
package com.vungle.ads;

import android.view.View;

public class r0_2 {
    /** The ad's view was seen; the stand-in has no impression to report. */
    public static void d(r0_2 ad, View view) {
    }
}
