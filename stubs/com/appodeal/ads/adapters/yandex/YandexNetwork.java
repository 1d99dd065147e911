// Stand-in for Appodeal's Yandex adapter (not served): only the members the tree calls.
package com.appodeal.ads.adapters.yandex;

import com.appodeal.ads.AdNetworkInitializationListener;

public class YandexNetwork {
    /** The Yandex SDK has started: the listener is told. */
    public static void a(AdNetworkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
