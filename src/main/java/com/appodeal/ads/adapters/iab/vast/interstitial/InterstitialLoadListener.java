/*
 * Bridges the first load stage of a VAST interstitial to the adapter's second stage. On success it
 * casts the loaded parameters to VastParams and passes them to the adapter's inherited loader,
 * together with the interstitial params and callback kept from construction. On failure it
 * forwards the error, which may be null, straight to the callback.
 */
package com.appodeal.ads.adapters.iab.vast.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.vast.unified.VastParams;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

public final class InterstitialLoadListener implements IabLoader.LoadListener {

    public final VastInterstitialAdapter adapter;
    public final UnifiedInterstitialParams params;
    public final UnifiedInterstitialCallback callback;

    public InterstitialLoadListener(VastInterstitialAdapter adapter, UnifiedInterstitialParams params, UnifiedInterstitialCallback callback) {
        this.adapter = adapter;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoaded(@NonNull Context context, @NonNull Object adParams) {
        // Any object other than VastParams here throws ClassCastException.
        adapter.loader.load(context, params, (VastParams) adParams, callback);
    }

    @Override
    public void onLoadFailed(@Nullable LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }
}
