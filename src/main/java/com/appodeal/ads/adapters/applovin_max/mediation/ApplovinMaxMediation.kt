/*
 * Turns mediation slot settings into local extra parameters on MAX ads, fetching an Amazon bid for
 * each Amazon slot. Each setMediationConfig extension picks an ad format, gets key/value pairs
 * from getLocalExtraParameter and writes them onto the ad. These calls suspend, so they must
 * finish before the ad's load call. The format decides which Amazon ad size is requested.
 */
package com.appodeal.ads.adapters.applovin_max.mediation

import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonBannerFetch
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonInterstitialLoader
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonRewardedLoader
import com.appodeal.ads.ext.logInternal
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Lazy, so it is evaluated once on first use; when false, every Amazon slot is skipped with a log
 * line.
 */
private val amazonAvailable = lazy { true }


/**
 * Format comes from the caller because one view type serves banner, leader and MREC sizes.
 */
suspend fun MaxAdView.setMediationConfig(
    slots: ArrayList<MediationSlot>,
    format: MaxAdFormat
) {
    getLocalExtraParameter(slots, format)
        .forEach {
            setLocalExtraParameter(it.first, it.second)
        }
}

suspend fun MaxInterstitialAd.setMediationConfig(
    slots: ArrayList<MediationSlot>
) {
    val format = MaxAdFormat.INTERSTITIAL
    getLocalExtraParameter(slots, format)
        .forEach {
            setLocalExtraParameter(it.first, it.second)
        }
}

suspend fun MaxRewardedAd.setMediationConfig(
    slots: ArrayList<MediationSlot>
) {
    val format = MaxAdFormat.REWARDED
    getLocalExtraParameter(slots, format)
        .forEach {
            setLocalExtraParameter(it.first, it.second)
        }
}

// Requests Amazon bids for each slot and returns them as MAX local extra parameters.
suspend fun getLocalExtraParameter(
    slots: ArrayList<MediationSlot>,
    format: MaxAdFormat
): List<Pair<String, Any?>> {
    // Slots are handled one after another in list order, and any slot that yields null is left
    // out. Banner waits therefore add up: two banner slots with 1000 ms timeouts can take about
    // 2000 ms.
    return slots.mapNotNull { s ->
        val p: Pair<String, Any?>? = when (s) {
            is MediationSlot.Amazon -> if (!amazonAvailable.value) {
                "AmazonAdLoader".logInternal("Amazon SDK is not available")
                null
            } else {
                val slotUuid: String = s.slotUuid
                val timeoutMs = s.timeoutMs
                when (format) {
                    // Interstitial type "video" asks for a 320x480 video; "static", null or any
                    // other value asks for a static interstitial.
                    MaxAdFormat.INTERSTITIAL -> AmazonInterstitialLoader.load(
                        when (s.interstitialType) {
                            "static" -> DTBAdSize.DTBInterstitialAdSize(slotUuid)
                            "video" -> DTBAdSize.DTBVideo(320, 480, slotUuid)
                            else -> DTBAdSize.DTBInterstitialAdSize(slotUuid)
                        },
                        timeoutMs
                    )

                    // Rewarded always requests a 320x480 video size.
                    MaxAdFormat.REWARDED -> AmazonRewardedLoader.load(
                        DTBAdSize.DTBVideo(320, 480, slotUuid),
                        timeoutMs
                    )

                    // withTimeoutOrNull returns null once timeoutMs passes, so a slow banner bid
                    // simply drops the slot.
                    MaxAdFormat.BANNER -> withTimeoutOrNull(
                        timeoutMs,
                        AmazonBannerFetch(
                            DTBAdSize(
                                320,
                                50,
                                slotUuid
                            )
                        )
                    )

                    // Same timed fetch as banner, at 728x90; MREC below uses 300x250, and formats
                    // not listed give null.
                    MaxAdFormat.LEADER -> withTimeoutOrNull(
                        timeoutMs,
                        AmazonBannerFetch(
                            DTBAdSize(
                                728,
                                90,
                                slotUuid
                            )
                        )
                    )

                    MaxAdFormat.MREC -> withTimeoutOrNull(
                        timeoutMs,
                        AmazonBannerFetch(
                            DTBAdSize(
                                300,
                                250,
                                slotUuid
                            )
                        )
                    )

                    else -> null
                }
            }

        }
        p
    }
}
