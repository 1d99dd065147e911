/*
 * Auction parameters for AdMob fullscreen ads come in two variants, one with a payload and one
 * without. Both take price from adUnit.pricefloor and the ad unit id from adUnit.extra. They
 * differ only in the payload field and in what toString includes.
 */
package org.zaldetra.admob

import ah.StringUtils
import android.app.Activity
import org.zaldetra.sdk.adapter.AdAuctionParams
import org.zaldetra.sdk.auction.models.AdUnit

sealed interface FullscreenParams : AdAuctionParams {
    val activity: Activity

    class FullscreenParamsWithPayload(
        override val activity: Activity,
        override val adUnit: AdUnit
    ) : FullscreenParams {
        override val price: Double = adUnit.pricefloor
        /**
         * Null whenever adUnit.extra is null.
         */
        val adUnitId: String? = adUnit.extra?.getString("ad_unit_id")
        val payload: String? = adUnit.extra?.getString("payload")
        override fun toString(): String =
            "AdmobFullscreenAdAuctionParams($adUnit, bidPrice=$price, payload=${payload?.let { StringUtils.truncate(20, it) }})"
    }

    class FullscreenParamsNoPayload(
        override val activity: Activity,
        override val adUnit: AdUnit
    ) : FullscreenParams {
        override val price: Double = adUnit.pricefloor
        val adUnitId: String? = adUnit.extra?.getString("ad_unit_id")
        override fun toString(): String =
            "AdmobFullscreenAdAuctionParams($adUnit)"
    }
}
