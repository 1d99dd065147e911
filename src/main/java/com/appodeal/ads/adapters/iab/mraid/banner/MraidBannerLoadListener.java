/*
 * Carries the banner, its params and its callback across the asynchronous IabLoader run, so that
 * the result can be routed back into the banner flow once loading ends.
 */
package com.appodeal.ads.adapters.iab.mraid.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;

public final class MraidBannerLoadListener implements IabLoader.LoadListener {
    public final MraidBanner banner;
    public final UnifiedBannerParams params;
    public final UnifiedBannerCallback callback;

    public MraidBannerLoadListener(MraidBanner banner, UnifiedBannerParams params, UnifiedBannerCallback callback) {
        this.banner = banner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(@NonNull Context activity, @NonNull Object networkParams) {
        // The fetched params go through the delegate's fit-or-scale check. An ad too large for the
        // slot can still end as a 50-high scaled load or as an IncorrectAdunit failure.
        banner.delegate.loadScaledBanner(activity, params, (MraidNetworkParams) networkParams, callback);
    }

    @Override
    public void onLoadFailed(@Nullable LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }
}
