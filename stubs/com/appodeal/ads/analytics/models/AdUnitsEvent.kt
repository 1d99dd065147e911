// Stand-in for the Appodeal SDK's analytics event models (not served) that
// com.appodeal.ads.analytics.helper.AdUnitEventFactory builds.
package com.appodeal.ads.analytics.models

import com.appodeal.ads.modules.common.internal.adtype.AdType

/** Where in the waterfall a unit was requested. */
sealed class WaterfallType {
    object Precache : WaterfallType()
    object Main : WaterfallType()
    data class PostBid(val depth: Int) : WaterfallType()
}

data class GeneralAdUnitParams(
    val waterfallType: WaterfallType,
    val adType: AdType,
    val placement: String,
    val adSource: String?,
    val status: String?,
    val requestId: String,
    val adUnitName: String,
    val ecpm: Double,
)

sealed class AdUnitsEvent {
    data class AdUnitRevenue(val params: GeneralAdUnitParams, val priceInUsd: Double, val precision: Precision, val demandSource: String) :
        AdUnitsEvent() {
        enum class Precision { EXACT, PUBLISHER_DEFINED, ESTIMATED, UNDEFINED }
    }

    data class AdUnitFinish(val params: GeneralAdUnitParams, val result: Result) : AdUnitsEvent() {
        enum class Result {
            SUCCESSFUL, TIMEOUTREACHED, EXCEPTION, UNDEFINEDADAPTER, INCORRECTADUNIT, INVALIDASSETS, UNRECOGNIZED, CANCELED,
            INCORRECTCREATIVE, NOFILL
        }
    }
}
