/*
 * Loads and shows one fullscreen VAST ad on behalf of an adapter. load either builds the ad
 * directly from the request markup or defers to the adapter's loadAd. fetchAd stores the listener
 * and the ad in fields that show later reads, so calls must run load before show. After onDestroy,
 * or if currentAd.f() returns false, show reports ErrorDuringShow instead.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.ShowError;
import com.appodeal.ads.adapters.bidmachine.EventParamsMapper;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import n4.a_2;
import s4.f_2;

public final class VastFullscreenAdDelegate<
        UnifiedAdParamsType extends UnifiedFullscreenAdParams,
        UnifiedAdCallbackType extends UnifiedFullscreenAdCallback,
        NetworkRequestParams extends AdUnitParams
        > extends UnifiedFullscreenAd {

    @NonNull
    public final VastAdapterDelegate<UnifiedAdParamsType, UnifiedAdCallbackType> adapter;

    /**
     * Set by fetchAd and passed to the ad on show; it stays null when the adapter's loadAd path is
     * taken.
     */
    @Nullable
    public UnifiedVastListener<UnifiedAdCallbackType> listener;
    @Nullable
    public f_2 currentAd;

    public VastFullscreenAdDelegate(@NonNull VastAdapterDelegate<UnifiedAdParamsType, UnifiedAdCallbackType> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void load(@NonNull ContextProvider contextProvider, @NonNull UnifiedAdParams unifiedAdParams, @NonNull AdUnitParams adUnitParams, @NonNull UnifiedAdCallback callback) {
        UnifiedAdParamsType unifiedParams = (UnifiedAdParamsType) unifiedAdParams;
        UnifiedAdCallbackType unifiedCallback = (UnifiedAdCallbackType) callback;
        NetworkRequestParams adUnitParamsType = (NetworkRequestParams) adUnitParams;
        Context context = contextProvider.getApplicationContext();

        // The params must be a VastRequestParams, or this cast throws ClassCastException.
        VastRequestParams vastParams = (VastRequestParams) adUnitParamsType;
        // Markup that passes the check is loaded here; otherwise the adapter loads the ad itself,
        // with the ad unit name as the placement name.
        if (EventParamsMapper.isValid(vastParams.adm)) {
            fetchAd(context, unifiedParams, vastParams, unifiedCallback);
        }else{
            adapter.loadAd(context, unifiedParams, vastParams, unifiedCallback, vastParams.adUnitName);
        }
    }

    public final void fetchAd(@NonNull Context context, @NonNull UnifiedAdParamsType unifiedParams, @NonNull VastRequestParams vastParams, @NonNull UnifiedAdCallbackType unifiedCallback) {
        // The listener is created before the ad so it can be handed to the load call below and
        // reused later by show.
        listener = adapter.createListener(unifiedParams, vastParams, unifiedCallback);
        f_2 ad = new f_2();
        ad.b = a_2.FullLoad;
        ad.k = vastParams.videoUrl;
        ad.o = vastParams.closeTime;
        // Segment and placement are sent as extras of the request
        String segmentId = unifiedParams.obtainSegmentId();
        if (ad.f == null) {
            ad.f = new Bundle();
        }
        // Both extras go into the same Bundle, which is created only if the ad has none yet.
        ad.f.putString("segment_id", segmentId);
        String placementId = unifiedParams.obtainPlacementId();
        if (ad.f == null) {
            ad.f = new Bundle();
        }
        ad.f.putString("placement_id", placementId);
        // Only rewarded params carry a max duration; interstitial requests leave that field at its
        // default.
        if (unifiedParams instanceof UnifiedRewardedParams) {
            ad.m = ((UnifiedRewardedParams) unifiedParams).getMaxDuration();
        }
        // currentAd is set before the load starts, so show can reach the ad once the listener
        // reports it loaded.
        currentAd = ad;
        ad.i(context, vastParams.adm, listener);
    }

    @Override
    public void onDestroy() {
        if (currentAd != null) {
            currentAd = null;
        }
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedFullscreenAdCallback callback) {
        if (currentAd != null && currentAd.f()) {
            currentAd.g(
                    activity,
                    adapter.getAdType(),
                    listener,
                    null,
                    null,
                    null
            );
        } else {
            callback.onAdShowFailed(ShowError.NetworkShowError.ErrorDuringShow.INSTANCE);
        }
    }

}
