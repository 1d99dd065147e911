/*
 * Contract the fullscreen delegate uses to reach its owning adapter. It supplies the ad type
 * passed when showing, a loadAd for requests whose markup fails the validity check, and a factory
 * for the event listener tied to the adapter's callback type.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

import s4.o_2;

public interface VastAdapterDelegate<UnifiedAdParamsType extends UnifiedFullscreenAdParams, UnifiedAdCallbackType extends UnifiedFullscreenAdCallback> {

    @NonNull
    o_2 getAdType();

    void loadAd(@NonNull Context context, @NonNull UnifiedAdParamsType unifiedAdParams, @NonNull VastRequestParams vastParams, @NonNull UnifiedAdCallbackType callback, @NonNull String placementName);

    UnifiedVastListener createListener(@NonNull UnifiedFullscreenAdParams unifiedAdParams, @NonNull VastRequestParams vastParams, @NonNull UnifiedFullscreenAdCallback callback);

}
