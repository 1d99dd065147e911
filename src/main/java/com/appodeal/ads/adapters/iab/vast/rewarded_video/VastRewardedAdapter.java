/*
 * Starts loading a VAST rewarded video in two stages. The generic fullscreen params and callback
 * are narrowed to their rewarded types. An IabLoader is built from the app key, the ad tag and
 * loader params derived from the VAST params, with a RewardedLoadListener that later calls this
 * adapter's own loader. That IabLoader runs as the task of an ExecuteCoroutine, handed over with
 * the shared IabCoroutines scope.
 */
package com.appodeal.ads.adapters.iab.vast.rewarded_video;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.unified.VastAdLoaderParams;
import com.appodeal.ads.adapters.iab.utils.ExecuteCoroutine;
import com.appodeal.ads.adapters.iab.utils.IabCoroutines;
import com.appodeal.ads.adapters.iab.vast.unified.VastParams;
import com.appodeal.ads.adapters.iab.vast.unified.VastRewardedAdapterBase;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import kotlinx.coroutines.CoroutineScope;

public final class VastRewardedAdapter extends VastRewardedAdapterBase {

    @Override
    public final void load(
            @NonNull Context context,
            @NonNull UnifiedFullscreenAdParams params,
            @NonNull VastParams adParams,
            @NonNull UnifiedFullscreenAdCallback callback,
            @NonNull String appKey) {
        // Callers must pass rewarded params and callback; interstitial or other fullscreen types
        // throw ClassCastException here.
        UnifiedRewardedParams rewardedParams = (UnifiedRewardedParams) params;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        IabLoader loader = new IabLoader<>(
                context,
                appKey,
                adParams.adTag,
                new VastAdLoaderParams(adParams),
                new RewardedLoadListener(this, rewardedParams, rewardedCallback));
        // The IabLoader itself is the Runnable, so its run method is the whole body of the
        // coroutine.
        ch.e_2.e((CoroutineScope) IabCoroutines.scope.getValue(), null, null, new ExecuteCoroutine(loader, null), 3);
    }
}
