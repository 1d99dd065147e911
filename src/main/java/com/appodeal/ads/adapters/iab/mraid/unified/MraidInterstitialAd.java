/*
 * Interstitial listener whose behavior all comes from MraidFullscreenCallback, with the callback
 * type fixed to UnifiedInterstitialCallback. MraidInterstitialBase makes one for each ad loaded
 * from content.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;

public final class MraidInterstitialAd extends MraidFullscreenCallback<UnifiedInterstitialCallback> {

    public MraidInterstitialAd(
            @NonNull Context context,
            @NonNull UnifiedFullscreenAdCallback callback,
            @NonNull MraidNetworkParams adNetwork) {
        super(context, callback, adNetwork);
    }
}
