/*
 * Decides whether an MRAID banner fits the slot size that the banner params report, either at its
 * own size or scaled to a height of 50. loadScaledBanner makes the final check and gives the base
 * class's loadAd either the original params or a rebuilt 50-high copy. loadAd and loadViewAd run
 * the same two tests first but pass the unscaled params to the owner's loadFromUrl. loadBanner and
 * loadViewBanner only route into loadScaledBanner. A request that fits neither way fails with
 * IncorrectAdunit.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

public final class BannerDelegate extends BannerDelegateBase {

    public BannerDelegate(UnifiedBannerAdapter adapter) {
        super(adapter);
    }

    public void loadScaledBanner(
            @NonNull Context context,
            @NonNull UnifiedBannerParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedBannerCallback callback
    ) {
        // To load as is, both dimensions must be within the limits. For example, a 320x50 ad in a
        // 728x90 slot passes and loads unchanged.
        if (adUnitParams.width <= contextProvider.getMaxWidth(context) &&
                adUnitParams.height <= contextProvider.getMaxHeight(context)) {
            super.loadAd(context, contextProvider, adUnitParams, callback);
        } else {
            // Try the ad scaled down to a height of 50
            int scaledWidth = (adUnitParams.width * 50) / adUnitParams.height;
            // Scaling keeps the aspect ratio with integer division, so the height must be
            // non-zero. A 300x250 ad in a 320x50 slot gives 300*50/250 = 60, which fits, so it
            // loads as 60x50. A 728x90 ad in that slot gives 36400/90 = 404, which is wider than
            // 320, so it fails.
            if (scaledWidth <= contextProvider.getMaxWidth(context) &&
                    50 <= contextProvider.getMaxHeight(context)) {
                // Every field except width and height is copied, so the scaled load keeps the same
                // markup, URL, timing and close settings.
                MraidNetworkParams scaledParams = new MraidNetworkParams(
                        adUnitParams.restrictedData,
                        adUnitParams.userAgent,
                        adUnitParams.adId,
                        adUnitParams.adMarkup,
                        adUnitParams.adUrl,
                        adUnitParams.extraData,
                        adUnitParams.timestamp,
                        adUnitParams.preload,
                        adUnitParams.closeable,
                        scaledWidth,
                        50,
                        adUnitParams.closeTime
                );
                super.loadAd(context, contextProvider, scaledParams, callback);
            } else {
                callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            }
        }
    }

    @Override
    public void loadAd(
            @NonNull Context context,
            @NonNull UnifiedAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallback callback,
            @NonNull String placement
    ) {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) contextProvider;
        UnifiedAdCallback bannerCallback = (UnifiedBannerCallback) callback;
        // && binds tighter than ||, so this reads as "fits as is" or "fits when scaled", the same
        // tests that loadScaledBanner makes. The unscaled params go forward here, and scaling is
        // left to loadScaledBanner, which MraidBannerLoadListener calls on success.
        if (adUnitParams.width <= bannerParams.getMaxWidth(context) &&
                adUnitParams.height <= bannerParams.getMaxHeight(context) ||
                ((adUnitParams.width * 50) / adUnitParams.height) <= bannerParams.getMaxWidth(context) &&
                        50 <= bannerParams.getMaxHeight(context)) {
            // The placement is forwarded as given; when the call comes from
            // MraidUnifiedBanner.load, it is the ad URL.
            owner.loadFromUrl(context, bannerParams, adUnitParams, bannerCallback, placement);
        } else {
            bannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        }
    }

    @Override
    public void loadBanner(
            @NonNull Context context,
            @NonNull UnifiedAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallback callback
    ) {
        // These generic entry points cast to banner types, so non-banner params or callbacks throw
        // ClassCastException.
        loadScaledBanner(context, (UnifiedBannerParams) contextProvider, adUnitParams, (UnifiedBannerCallback) callback);
    }

    @Override
    public void loadViewBanner(
            @NonNull Context context,
            @NonNull UnifiedViewAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedViewAdCallback callback
    ) {
        loadScaledBanner(context, (UnifiedBannerParams) contextProvider, adUnitParams, (UnifiedBannerCallback) callback);

    }

    @Override
    public void loadViewAd(
            @NonNull Context context,
            @NonNull UnifiedViewAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedViewAdCallback callback,
            @NonNull String placement
    ) {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) contextProvider;
        UnifiedAdCallback bannerCallback = (UnifiedBannerCallback) callback;
        // Applies the same two-way size test as loadAd, here to the view-ad params.
        if (adUnitParams.width <= bannerParams.getMaxWidth(context) &&
                adUnitParams.height <= bannerParams.getMaxHeight(context) ||
                ((adUnitParams.width * 50) / adUnitParams.height) <= bannerParams.getMaxWidth(context) &&
                        50 <= bannerParams.getMaxHeight(context)) {
            owner.loadFromUrl(context, bannerParams, adUnitParams, bannerCallback, placement);
        } else {
            bannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        }
    }
}
