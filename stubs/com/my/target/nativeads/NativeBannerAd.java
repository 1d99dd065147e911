// Stand-in for an SDK class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.u6_2;

public class NativeBannerAd {
    private u6_2 section;

    /** Keeps the loaded section; with none, the load failed. */
    public static void a(NativeBannerAd ad, u6_2 section, m_2 error) {
        ad.section = section;
    }
}
