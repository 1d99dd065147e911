// Stand-in for Google Mobile Ads (play-services-ads is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;

/** Granting its reward when shown. */
public class RewardedAd extends FullScreenAd {
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandIn.post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public RewardItem getRewardItem() {
        return REWARD;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Unlike the SDK, the reward comes on every show, before dismissal.
        showAd(activity, () -> {
            if (listener != null) {
                listener.onUserEarnedReward(REWARD);
            }
        });
    }
}
