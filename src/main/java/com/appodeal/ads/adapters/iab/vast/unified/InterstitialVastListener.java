/*
 * Binds the shared VAST listener to the interstitial callback type; the constructor cast throws
 * ClassCastException if given any other fullscreen callback.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;

public final class InterstitialVastListener extends UnifiedVastListener<UnifiedInterstitialCallback> {

    public InterstitialVastListener(UnifiedFullscreenAdCallback callback, VastRequestParams vastParams) {
        super((UnifiedInterstitialCallback) callback, vastParams);
    }
}
