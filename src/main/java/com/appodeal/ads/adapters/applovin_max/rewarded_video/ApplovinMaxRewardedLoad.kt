/*
 * Applies the adapter's mediation configs to the MaxRewardedAd, then requests the ad load.
 */
package com.appodeal.ads.adapters.applovin_max.rewarded_video

import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.adapters.applovin_max.ApplovinMaxAdapter
import com.appodeal.ads.adapters.applovin_max.mediation.setMediationConfig

internal suspend fun ApplovinMaxRewardedLoad(
    ad: MaxRewardedAd,
    adapter: ApplovinMaxAdapter
) {
    // The config is set first, so it is in place before loadAd runs.
    ad.setMediationConfig(adapter.mediationConfigs)
    ad.loadAd()
}
