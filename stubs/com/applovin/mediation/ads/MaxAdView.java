// Stand-in for the AppLovin MAX SDK (applovin-sdk is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandIn;

/** A banner: loading shows a plain "Test ad" box and reports it loaded and displayed. */
public class MaxAdView extends FrameLayout {
    /** Takes a local extra parameter for the next load; no network here reads them. */
    public void setLocalExtraParameter(String key, Object value) {
    }

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /**
     * This stub never calls onAdLoadFailed; MAX reports failed loads through it.
     */
    public void loadAd() {
        StandIn.post(() -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Test ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(0xFFB3E5FC);
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            MaxAd ad = StandIn.ad(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }
}
