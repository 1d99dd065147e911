/*
 * Turns an ad request and a loaded ad unit into analytics event objects: a revenue event and a
 * finish event that carries the request result. Both builders first call buildGeneralParams. It
 * classifies the waterfall as precache, main or post-bid by walking the request's parent chain,
 * and copies request and unit fields, replacing null strings with empty ones. Library enums for
 * precision and result are mapped one to one onto the event's own enums, with a fallback for
 * anything unmatched.
 */
package com.appodeal.ads.analytics.helper

import com.appodeal.ads.Ad2
import com.appodeal.ads.AdRequest2
import com.appodeal.ads.AdUnit
import com.appodeal.ads.RequestResult
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.GeneralAdUnitParams
import com.appodeal.ads.analytics.models.WaterfallType
import com.appodeal.ads.revenue.RevenuePrecision

object AdUnitEventFactory {

    fun buildAdUnitRevenue(adRequest: AdRequest2, ad: Ad2): AdUnitsEvent.AdUnitRevenue {
        val impressionLevelData = ad.impressionLevelData
        val params = buildGeneralParams(adRequest, ad)

        // Impression-level revenue is used when present; otherwise the ad's price value is divided
        // by 1000, so a value of 2.5 gives 0.0025.
        val priceInUsd = impressionLevelData?.revenue ?: (ad.price.value / 1000.0)

        // A null impressionLevelData or any unlisted precision becomes UNDEFINED.
        val precision = when (impressionLevelData?.precision) {
            RevenuePrecision.EXACT -> AdUnitsEvent.AdUnitRevenue.Precision.EXACT
            RevenuePrecision.PUBLISHER_DEFINED -> AdUnitsEvent.AdUnitRevenue.Precision.PUBLISHER_DEFINED
            RevenuePrecision.ESTIMATED -> AdUnitsEvent.AdUnitRevenue.Precision.ESTIMATED
            else -> AdUnitsEvent.AdUnitRevenue.Precision.UNDEFINED
        }

        return AdUnitsEvent.AdUnitRevenue(
            params = params,
            priceInUsd = priceInUsd,
            precision = precision,
            demandSource = impressionLevelData?.demandSource ?: "",
        )
    }

    fun buildAdUnitFinish(adRequest: AdRequest2, adUnit: AdUnit): AdUnitsEvent.AdUnitFinish {
        val params = buildGeneralParams(adRequest, adUnit)
        // Any result not listed below is reported as NOFILL.
        val result = when (adUnit.requestResult) {
            RequestResult.SUCCESSFUL -> AdUnitsEvent.AdUnitFinish.Result.SUCCESSFUL
            RequestResult.TIMEOUTREACHED -> AdUnitsEvent.AdUnitFinish.Result.TIMEOUTREACHED
            RequestResult.EXCEPTION -> AdUnitsEvent.AdUnitFinish.Result.EXCEPTION
            RequestResult.UNDEFINEDADAPTER -> AdUnitsEvent.AdUnitFinish.Result.UNDEFINEDADAPTER
            RequestResult.INCORRECTADUNIT -> AdUnitsEvent.AdUnitFinish.Result.INCORRECTADUNIT
            RequestResult.INVALIDASSETS -> AdUnitsEvent.AdUnitFinish.Result.INVALIDASSETS
            RequestResult.UNRECOGNIZED -> AdUnitsEvent.AdUnitFinish.Result.UNRECOGNIZED
            RequestResult.CANCELED -> AdUnitsEvent.AdUnitFinish.Result.CANCELED
            RequestResult.INCORRECTCREATIVE -> AdUnitsEvent.AdUnitFinish.Result.INCORRECTCREATIVE
            else -> AdUnitsEvent.AdUnitFinish.Result.NOFILL
        }
        return AdUnitsEvent.AdUnitFinish(params, result)
    }

    fun buildGeneralParams(adRequest: AdRequest2, unit: AdUnit): GeneralAdUnitParams {
        val type = when {
            // Precache units are tagged Precache whatever their request's parent chain.
            unit.isPrecache() -> WaterfallType.Precache
            else -> {
                // A request with no parent is the main waterfall. Otherwise the post-bid depth
                // counts ancestors, so a parent that itself has no parent gives PostBid(1), and
                // one more level gives PostBid(2).
                var parent = adRequest.parent
                if (parent == null) {
                    WaterfallType.Main
                } else {
                    // Post-bid depth is the number of parent requests in the chain
                    var depth = 0
                    while (parent != null) {
                        parent = parent.parent
                        depth++
                    }
                    WaterfallType.PostBid(depth)
                }
            }
        }
        return GeneralAdUnitParams(
            waterfallType = type,
            adType = adRequest.type,
            placement = adRequest.placement.orEmpty(),
            adSource = adRequest.adSource,
            status = unit.status,
            requestId = unit.id,
            adUnitName = unit.adUnitName.orEmpty(),
            ecpm = unit.ecpm,
        )
    }
}
