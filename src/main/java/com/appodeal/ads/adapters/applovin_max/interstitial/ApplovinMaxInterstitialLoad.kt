/*
 * Prepares a MAX interstitial with Amazon bid parameters from the adapter's mediation slots, then
 * starts its load.
 */
package com.appodeal.ads.adapters.applovin_max.interstitial

import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.adapters.applovin_max.ApplovinMaxAdapter
import com.appodeal.ads.adapters.applovin_max.mediation.setMediationConfig

private class ApplovinMaxInterstitialLoad(
    private val ad: MaxInterstitialAd,
    private val adapter: ApplovinMaxAdapter
) {

    suspend fun load() {
        // Set before loadAd so the request carries them.
        ad.setMediationConfig(adapter.mediationSlots)
        ad.loadAd()
    }
}
