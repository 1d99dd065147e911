// Stand-in for an SDK-internal class of Yandex Mobile Ads (not served): only the members the tree calls (transport.store.NativeAdLoadedHandler); no Yandex code runs here.
package com.yandex.mobile.ads.impl;

public class fv {
    public static void H(na_2 listener, b60 data) {
    }

    public static void F(na_2.a_2 time, zk0 value, po0 other, na_2 listener) {
    }
}
