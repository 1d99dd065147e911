/*
 * Listener for MREC views that reports a finished load by passing the loaded MraidView to the MREC
 * callback's onAdLoaded; the rest comes from MraidAdCallback.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedMrecCallback;

import mraid.MraidView;

public final class MraidMrecView extends MraidAdCallback<UnifiedMrecCallback> {

    @Override
    public final void onLoaded(@NonNull MraidView ad) {
        callback.onAdLoaded(ad);
    }

    public MraidMrecView(UnifiedAdCallback callback, MraidNetworkParams adNetwork) {
        super(callback, adNetwork);
    }
}
