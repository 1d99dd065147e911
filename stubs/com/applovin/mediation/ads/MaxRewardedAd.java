// Stand-in for the AppLovin MAX SDK (applovin-sdk is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandIn;

import java.util.HashMap;
import java.util.Map;

/** Grants its reward when shown. */
public class MaxRewardedAd {
    /** Takes a local extra parameter for the next load; no network here reads them. */
    public void setLocalExtraParameter(String key, Object value) {
    }

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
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

    public void showAd() {
        ready = false;
        StandIn.post(() -> {
            MaxAd ad = StandIn.ad(adUnitId);
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onRewardedVideoStarted(ad);
                listener.onRewardedVideoCompleted(ad);
                listener.onUserRewarded(ad, StandIn.REWARD);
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
