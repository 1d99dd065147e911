// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.StandIn;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();

    private PAGNativeAd() {
    }

    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        StandIn.post(() -> {
            if (PAGSdk.isInitSuccess()) {
                listener.onAdLoaded(new PAGNativeAd());
            } else {
                listener.onError(-1, "PAGSdk is not initialised");
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    /** Registered views count as shown at once. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionListener listener) {
        if (listener != null) {
            // The SDK waits until the ad is on screen; clicks go unreported.
            StandIn.post(listener::onAdShowed);
        }
    }
}
