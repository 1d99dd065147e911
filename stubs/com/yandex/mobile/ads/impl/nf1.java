// Stand-in for an SDK-internal class of the Yandex Mobile Ads SDK (not served): only the members the tree calls.
package com.yandex.mobile.ads.impl;

/** A download of the SDK's media cache. */
public class nf1 {
    /** Called when a download's state changes. */
    public interface b_2 {
        void a(nf1 download, int state);
    }
}
