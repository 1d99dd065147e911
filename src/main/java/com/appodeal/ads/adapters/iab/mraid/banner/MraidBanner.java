/*
 * Starts an MRAID banner load that first fetches the ad from a URL. loadFromUrl binds a
 * MraidBannerLoadListener to this banner and the caller's banner params and callback, and hands an
 * IabLoader the context, placement, restricted data and wrapped network params. It then launches
 * that loader as a coroutine on the lazily created shared IAB scope and returns at once. The
 * listener later gets the result.
 */
package com.appodeal.ads.adapters.iab.mraid.banner;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.CoroutineBuilders;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidUnifiedBanner;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.unified.MraidAdWrapper;
import com.appodeal.ads.adapters.iab.utils.IabCoroutines;
import com.appodeal.ads.adapters.iab.utils.LoaderCoroutine;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;

import kotlinx.coroutines.CoroutineScope;

public final class MraidBanner extends MraidUnifiedBanner {

    @Override
    public final void loadFromUrl(@NonNull Context context, @NonNull UnifiedAdParams contextProvider, @NonNull MraidNetworkParams adUnitParams, @NonNull UnifiedAdCallback callback, @NonNull String placement) {
        // The casts assume a banner request: params or a callback of another type throw
        // ClassCastException before anything is launched.
        MraidBannerLoadListener listener = new MraidBannerLoadListener(this, (UnifiedBannerParams) contextProvider, (UnifiedBannerCallback) callback);
        IabLoader loader = new IabLoader<>(
                context,
                placement,
                adUnitParams.restrictedData,
                new MraidAdWrapper(adUnitParams),
                listener
        );
        // Mask 3: default coroutine context and start mode
        CoroutineBuilders.launch((CoroutineScope) IabCoroutines.lazyScope.getValue(), null, null, new LoaderCoroutine(loader, null), 3);
    }
}
