/*
 * The contract a fullscreen adapter offers to MraidFullscreenAdLoader. It inherits the ad-unit-id
 * load path from MraidFullscreenLoader, builds the listener for each ad loaded from content, and
 * names the ad type used when showing.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

import mraid.MraidType;

public interface MraidFullscreenAdProvider<
        UnifiedAdParamsType extends UnifiedFullscreenAdParams,
        UnifiedAdCallbackType extends UnifiedFullscreenAdCallback>
        extends MraidFullscreenLoader<UnifiedAdParamsType, UnifiedAdCallbackType> {

    /**
     * Called once per loadFullscreenAd, after the content check and before the view is built; the
     * result becomes the interstitial's listener.
     */
    MraidFullscreenCallback<UnifiedAdCallbackType> createFullscreenAd(
            @NonNull Context context,
            @NonNull UnifiedAdParamsType params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedAdCallbackType unifiedCallback);

    MraidType getAdType();
}
