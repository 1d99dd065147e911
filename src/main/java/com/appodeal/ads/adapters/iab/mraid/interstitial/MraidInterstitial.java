/*
 * Starts an MRAID interstitial load that first fetches the ad from a URL. loadFromUrl binds a
 * MraidInterstitialLoadListener to this ad and the caller's interstitial params and callback. It
 * gives an IabLoader the context, placement, restricted data and wrapped network params, then
 * launches the loader as a coroutine on the lazily created shared IAB scope. The method returns
 * before loading finishes, and the listener later either passes the fetched params to the
 * delegate's loadFullscreenAd or forwards the failure.
 */
package com.appodeal.ads.adapters.iab.mraid.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.CoroutineBuilders;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidInterstitialBase;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.unified.MraidAdWrapper;
import com.appodeal.ads.adapters.iab.utils.IabCoroutines;
import com.appodeal.ads.adapters.iab.utils.LoaderCoroutine;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import kotlinx.coroutines.CoroutineScope;

public final class MraidInterstitial extends MraidInterstitialBase {

    @Override
    public final void loadFromUrl(
            @NonNull Context context,
            @NonNull UnifiedAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallback callback,
            @NonNull String placement
    ) {
        // The casts fix the request type: non-interstitial params or callbacks throw
        // ClassCastException here.
        MraidInterstitialLoadListener listener = new MraidInterstitialLoadListener(this, (UnifiedInterstitialParams) contextProvider, (UnifiedInterstitialCallback) callback);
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
