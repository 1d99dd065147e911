// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class t7_2 {
    /** Touches on the ad view are not consumed. */
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
