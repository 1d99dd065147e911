// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
