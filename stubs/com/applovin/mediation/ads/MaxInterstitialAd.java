// Stand-in for the AppLovin MAX SDK (applovin-sdk is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandIn;

public class MaxInterstitialAd {
    /** Takes a local extra parameter for the next load; no network here reads them. */
    public void setLocalExtraParameter(String key, Object value) {
    }

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /**
     * Loads here always succeed, unlike MAX, which reports failures through onAdLoadFailed.
     */
    public void loadAd() {
        StandIn.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(StandIn.ad(adUnitId));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Displays at once, then hides. */
    public void showAd() {
        ready = false;
        StandIn.post(() -> {
            MaxAd ad = StandIn.ad(adUnitId);
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }
}
