/*
 * Serves as the entry point for MRAID banner requests. load chooses a path from the network
 * params, and the lifecycle hooks forward to a per-instance BannerDelegate. Params with ad markup
 * go straight to the delegate's fit-or-scale check. Otherwise a non-blank ad URL goes to the
 * delegate's loadAd, which checks the size and then calls the owner's loadFromUrl. createViewAd
 * builds the callback that reports the loaded view with the params' height.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.adapters.bidmachine.StringChecks;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

public abstract class MraidUnifiedBanner<NetworkRequestParams extends AdUnitParams> extends UnifiedBanner implements UnifiedBannerAdapter<UnifiedBannerParams, UnifiedBannerCallback> {

    /**
     * There is one delegate per banner, and every load and lifecycle call here goes through it.
     */
    public final BannerDelegate delegate = new BannerDelegate(this);

    @Override
    public final MraidAdCallback createViewAd(
            @NonNull UnifiedViewAdParams contextProvider,
            @NonNull MraidNetworkParams networkParams,
            @NonNull UnifiedViewAdCallback callback
    ) {
        return new MraidBannerAdCallback((UnifiedBannerCallback) callback, networkParams, networkParams.height);
    }

    @Override
    public final void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedAdParams params,
            @NonNull AdUnitParams adUnitParams,
            @NonNull UnifiedAdCallback callback
    ) {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
        MraidNetworkParams networkParams = (MraidNetworkParams) adUnitParams;
        Context applicationContext = contextProvider.getApplicationContext();
        // Null params, or params with neither markup nor a non-blank URL, end in IncorrectAdunit
        // below.
        if (networkParams != null) {
            // Markup is checked first, so when both markup and a URL are set, the URL is ignored.
            if (StringChecks.hasText(networkParams.adMarkup)) {
                delegate.loadScaledBanner(applicationContext, bannerParams, networkParams, bannerCallback);
                return;
            }
            String adUrl = networkParams.adUrl;
            // isEmpty covers both null and empty strings, and the trimmed-length test also rejects
            // a URL made only of whitespace.
            if (!TextUtils.isEmpty(adUrl) && TextUtils.getTrimmedLength(adUrl) > 0) {
                // The ad URL is also passed as the placement argument.
                delegate.loadAd(applicationContext, (UnifiedAdParams) bannerParams, networkParams, (UnifiedAdCallback) bannerCallback, networkParams.adUrl);
                return;
            }
        }
        bannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
    }

    @Override
    public final void onPrepareToShow(@NonNull Activity activity, @NonNull UnifiedAdParams params) {
        super.onPrepareToShow(activity, params);
        delegate.onPrepareToShow(activity, params);
    }

    @Override
    public final void onFinished() {
        super.onFinished();
        delegate.onFinished();
    }

    @Override
    public final void onClicked() {
        super.onClicked();
        delegate.onClicked();
    }

    @Override
    public final void onDestroy() {
        // Unlike the other hooks, only the delegate is told here; super.onDestroy is not called.
        delegate.onDestroy();
    }
}
