/*
 * Offers two load entry points for MRAID ads: loadAd builds the ad from content already carried in
 * MraidNetworkParams, while loadWithAdUnitId loads by an ad unit id string.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;

public interface MraidAdLoader<
        UnifiedAdParamsType extends UnifiedAdParams,
        UnifiedAdCallbackType extends UnifiedAdCallback> {

    void loadAd(
            @NonNull Context context,
            @NonNull UnifiedAdParamsType params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedAdCallbackType unifiedCallback);

    /**
     * Callers in this package pass network.adUnitId here only after checking that it is not blank.
     */
    void loadWithAdUnitId(
            @NonNull Context context,
            @NonNull UnifiedAdParamsType params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedAdCallbackType unifiedCallback,
            @NonNull String adUnitId);
}
