// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd ad);

    void onNativeShowFailed(NativeAd ad);

    void onNativeClicked(NativeAd ad);

    void onNativeExpired();
}
