// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls.
package com.vungle.ads.internal;

import android.view.View;

public class h_2 {
    /** Called when the ad's view is seen. */
    public interface b_2 {
        void onImpression(View view);
    }
}
