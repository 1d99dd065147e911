/*
 * Rewarded version of the fullscreen listener that reports the ad as finished when it closes and
 * otherwise acts as MraidFullscreenCallback.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

import mraid.MraidInterstitial;

public final class MraidRewardedAd extends MraidFullscreenCallback<UnifiedRewardedCallback> {

    public MraidRewardedAd(
            @NonNull Context context,
            @NonNull UnifiedFullscreenAdCallback callback,
            @NonNull MraidNetworkParams adNetwork) {
        super(context, callback, adNetwork);
    }

    @Override
    public final void onClose(@NonNull MraidInterstitial fullscreenAd) {
        // onAdFinished fires before the base close handling, so the finish is reported before the
        // close.
        callback.onAdFinished();
        super.onClose(fullscreenAd);
    }
}
