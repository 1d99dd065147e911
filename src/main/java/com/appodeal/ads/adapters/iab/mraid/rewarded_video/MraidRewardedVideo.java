/*
 * Starts an MRAID rewarded video load that first fetches the ad from a URL. loadFromUrl binds a
 * MraidRewardedVideoLoadListener to this ad and the caller's rewarded params and callback. It
 * gives an IabLoader the context, placement, restricted data and wrapped network params, then
 * launches it as a coroutine on the lazily created shared IAB scope without waiting. The listener
 * later passes the fetched params to the delegate's loadFullscreenAd or forwards the failure to
 * the callback.
 */
package com.appodeal.ads.adapters.iab.mraid.rewarded_video;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.CoroutineBuilders;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidRewardedVideoBase;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.unified.MraidAdWrapper;
import com.appodeal.ads.adapters.iab.utils.IabCoroutines;
import com.appodeal.ads.adapters.iab.utils.LoaderCoroutine;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import kotlinx.coroutines.CoroutineScope;

public final class MraidRewardedVideo extends MraidRewardedVideoBase {

    @Override
    public final void loadFromUrl(
            @NonNull Context context,
            @NonNull UnifiedAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallback callback,
            @NonNull String placement
    ) {
        // The casts assume rewarded types: other params or callbacks throw ClassCastException
        // here.
        MraidRewardedVideoLoadListener listener = new MraidRewardedVideoLoadListener(this, (UnifiedRewardedParams) contextProvider, (UnifiedRewardedCallback) callback);
        IabLoader loader = new IabLoader<>(
                context,
                placement,
                adUnitParams.restrictedData,
                new MraidAdWrapper(adUnitParams),
                listener
        );
        // Mask 3: default coroutine context and start mode
        CoroutineBuilders.launch((CoroutineScope) IabCoroutines.lazyScope.getValue(), null, null, new LoaderCoroutine(loader, null), 3);
    }
}
