/*
 * Keeps the interstitial, its params and its callback together across the asynchronous IabLoader
 * run, so that the outcome can be sent to the right ad once loading ends.
 */
package com.appodeal.ads.adapters.iab.mraid.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

public final class MraidInterstitialLoadListener implements IabLoader.LoadListener {
    public final MraidInterstitial interstitial;
    public final UnifiedInterstitialParams params;
    public final UnifiedInterstitialCallback callback;

    public MraidInterstitialLoadListener(
            MraidInterstitial interstitial,
            UnifiedInterstitialParams params,
            UnifiedInterstitialCallback callback
    ) {
        this.interstitial = interstitial;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(@NonNull Context activity, @NonNull Object networkParams) {
        // The fetched network params arrive as Object and are cast back to MraidNetworkParams.
        // They then feed the delegate's fullscreen load, which reports through the same
        // interstitial callback.
        interstitial.delegate.loadFullscreenAd(
                activity,
                params,
                (MraidNetworkParams) networkParams,
                callback
        );
    }

    @Override
    public void onLoadFailed(@Nullable LoadingError loadingError) {
        // The error may be null and is forwarded unchanged.
        callback.onAdLoadFailed(loadingError);
    }
}
