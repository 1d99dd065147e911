/*
 * Starts an MRAID MREC load that first fetches the ad from a URL. loadFromUrl binds a
 * MraidMrecLoadListener to this ad and the caller's MREC params and callback. It passes an
 * IabLoader the context, placement, restricted data and wrapped network params, then launches the
 * loader as a coroutine on the lazily created shared IAB scope and returns at once. On success the
 * listener later hands the fetched params to the delegate's loadAd; on failure it reports the
 * error.
 */
package com.appodeal.ads.adapters.iab.mraid.mrec;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.CoroutineBuilders;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidMrecBase;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.adapters.iab.unified.MraidAdWrapper;
import com.appodeal.ads.adapters.iab.utils.IabCoroutines;
import com.appodeal.ads.adapters.iab.utils.LoaderCoroutine;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;

import kotlinx.coroutines.CoroutineScope;

public final class MraidMrec extends MraidMrecBase {

    @Override
    public final void loadFromUrl(
            @NonNull Context context,
            @NonNull UnifiedAdParams contextProvider,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallback callback,
            @NonNull String placement
    ) {
        // The casts assume MREC types, so any other params or callback throw ClassCastException
        // before the loader is built.
        MraidMrecLoadListener listener = new MraidMrecLoadListener(this, (UnifiedMrecParams) contextProvider, (UnifiedMrecCallback) callback);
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
