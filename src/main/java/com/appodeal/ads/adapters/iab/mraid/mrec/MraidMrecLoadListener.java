/*
 * Holds the MREC, its params and its callback through the asynchronous IabLoader run, and routes
 * the loader's outcome back to them.
 */
package com.appodeal.ads.adapters.iab.mraid.mrec;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams;
import com.appodeal.ads.adapters.iab.unified.IabLoader;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;

public final class MraidMrecLoadListener implements IabLoader.LoadListener {
    public final MraidMrec mrec;
    public final UnifiedMrecParams params;
    public final UnifiedMrecCallback callback;


    public MraidMrecLoadListener(MraidMrec mrec, UnifiedMrecParams params, UnifiedMrecCallback callback) {
        this.mrec = mrec;
        this.params = params;
        this.callback = callback;
    }


    @Override
    public void onLoadSuccess(@NonNull Context activity, @NonNull Object networkParams) {
        // The banner listener calls loadScaledBanner, but this calls the delegate's loadAd
        // directly with the fetched params cast from Object.
        mrec.delegate.loadAd(activity, params, (MraidNetworkParams) networkParams, callback);
    }

    @Override
    public void onLoadFailed(@Nullable LoadingError loadingError) {
        // A null error is passed on as is.
        callback.onAdLoadFailed(loadingError);
    }
}
