/*
 * Carries the rewarded video, its params and its callback across the asynchronous IabLoader run,
 * so that the result reaches the ad that started the load.
 */
package com.appodeal.ads.adapters.iab.mraid.rewarded_video;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;

public final class MraidRewardedVideoLoadListener implements IabLoader.LoadListener {
    public final MraidRewardedVideo rewardedVideo;
    public final UnifiedRewardedParams params;
    public final UnifiedRewardedCallback callback;

    public MraidRewardedVideoLoadListener(
            MraidRewardedVideo rewardedVideo,
            UnifiedRewardedParams params,
            UnifiedRewardedCallback callback
    ) {
        this.rewardedVideo = rewardedVideo;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(@NonNull Context activity, @NonNull Object networkParams) {
        // This uses the same fullscreen delegate call as the interstitial listener, with the
        // fetched params cast back from Object and the rewarded callback receiving the outcome.
        rewardedVideo.delegate.loadFullscreenAd(
                activity,
                params,
                (MraidNetworkParams) networkParams,
                callback
        );
    }

    @Override
    public void onLoadFailed(@Nullable LoadingError loadingError) {
        // The error, possibly null, is forwarded unchanged.
        callback.onAdLoadFailed(loadingError);
    }
}
