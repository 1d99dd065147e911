/*
 * Loads and shows an AppLovin MAX rewarded ad for one ad unit, passing SDK listener events on to
 * the app's callbacks. load comes first: it stores the load callback and starts loading, and the
 * result reaches onAdLoaded or onAdLoadFailed. show then stores the display and reward callbacks
 * and shows the ad only if it is ready. Later failure, hide and reward events go to those stored
 * callbacks.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.j_2;

import app.ads.listener.AdDisplayCallback;
import app.ads.listener.AdDisplayState;
import app.ads.listener.FullscreenAdController;
import app.ads.listener.RewardedLoadCallback;
import app.ads.listener.RewardedShowEvents;

import mini.moon.ads.RewardedCallbackDelegate;

public final class AppLovinRewarded implements FullscreenAdController, MaxRewardedAdListener {
    public final String adUnitId;
    public RewardedLoadCallback loadCallback;
    public AdDisplayCallback showCallback;
    public RewardedShowEvents rewardCallback;
    /**
     * Null until load runs with an ad unit id, and reset to null when loading fails, which makes
     * show report an error.
     */
    public MaxRewardedAd rewardedAd;

    public AppLovinRewarded(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public FullscreenAdController load(Activity activity, RewardedLoadCallback callback) {
        loadCallback = callback;
        // Without an ad unit id no ad is created and no listener is registered, so no load result
        // comes back here.
        if (adUnitId == null) {
            return this;
        }
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
        return this;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (loadCallback != null) {
            loadCallback.onLoaded(this);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        rewardedAd = null;
        if (loadCallback != null) {
            loadCallback.onLoadError(error.getMessage());
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (showCallback != null) {
            showCallback.onError(error.getMessage());
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Hiding, after the user closes the ad, is what reports a finished show to the display
     * callback.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        if (showCallback != null) {
            showCallback.onShow();
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (rewardCallback != null) {
            // Only the reward label goes into the AdDisplayState passed to the reward callback.
            String label = reward.getLabel();
            reward.getAmount();
            rewardCallback.setAd(new AdDisplayState(label));
        }
    }

    @Override
    public void show(Activity activity, RewardedCallbackDelegate showLis
            , RewardedCallbackDelegate rewardLis) {
        showCallback = showLis;
        rewardCallback = rewardLis;
        MaxRewardedAd rew;
        // The error path covers three cases: no ad unit id, a load that never ran or failed, and
        // an ad that is not yet ready.
        if (adUnitId == null || (rew = rewardedAd) == null || !rew.isReady()) {
            if (showLis != null) {
                showLis.onError("Reward was not init");
            }
            return;
        }
        // The revenue listener is set just before showing and uses the activity passed to show.
        rewardedAd.setRevenueListener(new j_2(activity, 4));
        rewardedAd.showAd();
    }
}
