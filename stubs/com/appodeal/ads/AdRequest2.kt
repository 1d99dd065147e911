// Stand-in for the Appodeal SDK's ad request and ad unit models (not served), as the tree's
// analytics factory (com.appodeal.ads.analytics.helper.AdUnitEventFactory) reads them.
package com.appodeal.ads

import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.revenue.RevenuePrecision

/** A waterfall request; a post-bid request names the request it follows as parent. */
open class AdRequest2(val type: AdType, val placement: String?, val adSource: String?, val parent: AdRequest2? = null)

enum class RequestResult {
    SUCCESSFUL, TIMEOUTREACHED, EXCEPTION, UNDEFINEDADAPTER, INCORRECTADUNIT, INVALIDASSETS, UNRECOGNIZED, CANCELED,
    INCORRECTCREATIVE, NOFILL
}

/** One ad unit of a waterfall, with how its request ended. */
open class AdUnit(
    val id: String,
    val adUnitName: String?,
    val status: String?,
    val ecpm: Double,
    val requestResult: RequestResult?,
    private val precache: Boolean = false,
) {
    fun isPrecache(): Boolean = precache
}

/** A loaded ad: its unit, its price (per mille) and its impression's revenue data. */
open class Ad2(
    id: String, adUnitName: String?, status: String?, ecpm: Double, requestResult: RequestResult?,
    val price: Price, val impressionLevelData: ImpressionLevelData?,
) : AdUnit(id, adUnitName, status, ecpm, requestResult) {
    class Price(val value: Double)
}
