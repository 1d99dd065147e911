// Stand-in for an SDK class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target.ads;

import com.my.target.g4_2;
import com.my.target.m_2;

public class BaseInterstitialAd {
    protected g4_2 section;

    /** Keeps the loaded section; with none, the load failed. */
    public void handleResult(g4_2 section, m_2 error) {
        this.section = section;
    }
}
