// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.StandIn;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** A banner whose view is a plain "Test ad" box. */
public class PAGBannerAd {
    private final PAGBannerSize size;
    private View bannerView;

    private PAGBannerAd(PAGBannerSize size) {
        this.size = size;
    }

    /** Fails, as the SDK does, until PAGSdk is initialised. */
    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        // adUnitId is never read here, so any id loads; the Pangle SDK loads the ad for that slot.
        StandIn.post(() -> {
            if (PAGSdk.isInitSuccess()) {
                listener.onAdLoaded(new PAGBannerAd(request.getSize()));
            } else {
                listener.onError(-1, "PAGSdk is not initialised");
            }
        });
    }

    public View getBannerView() {
        if (bannerView == null) {
            Context context = PAGSdk.getContext();
            TextView label = new TextView(context);
            label.setText("Test ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(0xFFC8E6C9);
            bannerView = label;
        }
        return bannerView;
    }

    public PAGBannerSize getSize() {
        return size;
    }
}
