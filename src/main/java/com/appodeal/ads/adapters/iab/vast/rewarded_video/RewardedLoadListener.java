/*
 * Bridges the first load stage of a VAST rewarded video to the adapter's second stage. A
 * successful result is cast to VastParams and passed to the adapter's inherited loader with the
 * rewarded params and callback stored at construction. A failure, whose error may be null, goes
 * unchanged to the rewarded callback.
 */
package com.appodeal.ads.adapters.iab.vast.rewarded_video;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.vast.unified.VastParams;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;

public final class RewardedLoadListener implements IabLoader.LoadListener {

    public final VastRewardedAdapter adapter;
    public final UnifiedRewardedParams params;
    public final UnifiedRewardedCallback callback;

    public RewardedLoadListener(VastRewardedAdapter adapter, UnifiedRewardedParams params, UnifiedRewardedCallback callback) {
        this.adapter = adapter;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoaded(@NonNull Context context, @NonNull Object vastParams) {
        // Any object other than VastParams here throws ClassCastException.
        adapter.loader.load(context, params, (VastParams) vastParams, callback);
    }

    @Override
    public void onLoadFailed(@Nullable LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }
}
