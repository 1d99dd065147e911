/*
 * Interstitial adapter base that hands load, show and destroy to one VastFullscreenAdDelegate. The
 * delegate calls back into this class for the ad type and for a listener bound to the interstitial
 * callback. Subclasses supply loadAd, which is the path used when a request's markup fails the
 * delegate's validity check. Because the delegate keeps the loaded ad, show works only after a
 * load and before onDestroy.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import s4.o_2;

public abstract class BaseVastInterstitial<NetworkRequestParams extends AdUnitParams> extends UnifiedInterstitial implements VastAdapterDelegate<UnifiedInterstitialParams, UnifiedInterstitialCallback> {

    /**
     * Built with this instance as its adapter, so the delegate's calls to getAdType,
     * createListener and loadAd come back here.
     */
    public final VastFullscreenAdDelegate<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkRequestParams> fullscreenAd = new VastFullscreenAdDelegate<>(this);

    @NonNull
    @Override
    public final o_2 getAdType() {
        return o_2.NonRewarded;
    }

    @Override
    public final UnifiedVastListener createListener(@NonNull UnifiedFullscreenAdParams params, @NonNull VastRequestParams vastParams, @NonNull UnifiedFullscreenAdCallback callback) {
        return new InterstitialVastListener(callback, vastParams);
    }

    @Override
    public final void load(@NonNull ContextProvider contextProvider, @NonNull UnifiedAdParams params, @NonNull AdUnitParams adUnitParams, @NonNull UnifiedAdCallback callback) {
        // The casts assume the framework passes interstitial params and callbacks; any other type
        // throws ClassCastException here.
        fullscreenAd.load(contextProvider, (UnifiedInterstitialParams) params, adUnitParams, (UnifiedInterstitialCallback) callback);
    }

    @Override
    public final void onDestroy() {
        fullscreenAd.onDestroy();
    }

    @Override
    public final void show(@NonNull Activity activity, @NonNull UnifiedFullscreenAdCallback callback) {
        fullscreenAd.show(activity, (UnifiedInterstitialCallback) callback);
    }
}
