// Stand-in for an SDK class of the Yandex Mobile Ads SDK (not served): only the members the tree calls.
package com.yandex.mobile.ads.common;

/** Told when the SDK has started. */
public interface InitializationListener {
    void onInitializationCompleted();
}
