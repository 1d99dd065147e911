/*
 * Starts loading a VAST interstitial in two stages. It narrows the generic fullscreen params and
 * callback to their interstitial types. It then builds an IabLoader from the app key, the ad tag
 * and loader params derived from the VAST params, with an InterstitialLoadListener that later
 * calls this adapter's own loader. The IabLoader becomes the task of an ExecuteCoroutine, handed
 * over together with the shared IabCoroutines scope.
 */
package com.appodeal.ads.adapters.iab.vast.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.unified.VastAdLoaderParams;
import com.appodeal.ads.adapters.iab.utils.ExecuteCoroutine;
import com.appodeal.ads.adapters.iab.utils.IabCoroutines;
import com.appodeal.ads.adapters.iab.vast.unified.VastAdapterBase;
import com.appodeal.ads.adapters.iab.vast.unified.VastParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import kotlinx.coroutines.CoroutineScope;

public final class VastInterstitialAdapter extends VastAdapterBase {

    @Override
    public final void load(
            @NonNull Context context,
            @NonNull UnifiedFullscreenAdParams params,
            @NonNull VastParams adParams,
            @NonNull UnifiedFullscreenAdCallback callback,
            @NonNull String appKey) {
        // Callers must pass interstitial params and callback; other fullscreen types throw
        // ClassCastException here.
        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) params;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        IabLoader loader = new IabLoader<>(
                context,
                appKey,
                adParams.adTag,
                new VastAdLoaderParams(adParams),
                new InterstitialLoadListener(this, interstitialParams, interstitialCallback));
        // The IabLoader itself is the Runnable, so its run method is the whole body of the
        // coroutine.
        ch.e_2.e((CoroutineScope) IabCoroutines.scope.getValue(), null, null, new ExecuteCoroutine(loader, null), 3);
    }
}
