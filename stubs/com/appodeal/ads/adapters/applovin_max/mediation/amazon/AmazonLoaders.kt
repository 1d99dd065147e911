// Stand-in for Appodeal's Amazon bid loaders for AppLovin MAX (not served): each asks Amazon for a
// bid on a slot and gives the local extra parameter MAX reads; there is no Amazon server here.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon

import com.amazon.device.ads.DTBAdSize
import kotlinx.coroutines.CoroutineScope

object AmazonInterstitialLoader {
    suspend fun load(size: DTBAdSize, timeoutMs: Long): Pair<String, Any?>? = null
}

object AmazonRewardedLoader {
    suspend fun load(size: DTBAdSize, timeoutMs: Long): Pair<String, Any?>? = null
}

class AmazonBannerFetch(private val size: DTBAdSize) : suspend (CoroutineScope) -> Pair<String, Any?>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, Any?>? = null
}
