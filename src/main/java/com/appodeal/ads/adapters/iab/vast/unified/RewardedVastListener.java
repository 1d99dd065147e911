/*
 * Binds the shared VAST listener to the rewarded callback type, casting in the constructor so that
 * a mismatched callback fails at creation.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

public final class RewardedVastListener extends UnifiedVastListener<UnifiedRewardedCallback> {

    public RewardedVastListener(UnifiedFullscreenAdCallback callback, VastRequestParams vastParams) {
        super((UnifiedRewardedCallback) callback, vastParams);
    }
}
