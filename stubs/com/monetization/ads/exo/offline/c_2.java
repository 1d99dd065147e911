// Stand-in for an SDK-internal class of the Yandex Mobile Ads SDK's media cache (not served): only the members the tree calls.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.nf1;

public class c_2 {
    private int state;

    /** Keeps the state the download reported. */
    public static void a(c_2 manager, nf1 download, int state) {
        manager.state = state;
    }
}
