// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
