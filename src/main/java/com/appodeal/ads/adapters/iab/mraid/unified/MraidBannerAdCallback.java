/*
 * Reports a loaded MRAID banner view to the banner callback, together with a height fixed when the
 * callback was built. MraidUnifiedBanner.createViewAd supplies the network params' height, which
 * is 50 after scaling.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedBannerCallback;

import mraid.MraidView;

public final class MraidBannerAdCallback extends MraidAdCallback<UnifiedBannerCallback> {
    public final int height;

    public MraidBannerAdCallback(
            @NonNull UnifiedBannerCallback callback,
            @NonNull MraidNetworkParams networkParams,
            int height
    ) {
        super(callback, networkParams);
        this.height = height;
    }

    @Override
    public final void onLoaded(@NonNull MraidView mraidView) {
        callback.onAdLoaded(mraidView, height);
    }
}
