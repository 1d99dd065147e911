// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.StandIn;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        StandIn.post(() -> {
            if (PAGSdk.isInitSuccess()) {
                listener.onAdLoaded(new PAGInterstitialAd());
            } else {
                listener.onError(-1, "PAGSdk is not initialised");
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows at once, then is dismissed. */
    public void show(Activity activity) {
        StandIn.post(() -> {
            if (listener != null) {
                // Dismissed at once; the SDK waits for the user to close the ad.
                listener.onAdShowed();
                listener.onAdDismissed();
            }
        });
    }
}
