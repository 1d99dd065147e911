/*
 * Auction parameters for an AdMob banner come in two shapes, with or without a payload. Both take
 * price from adUnit.pricefloor and the ad unit id from adUnit.extra. adSize is computed again from
 * bannerFormat through toAdSize on every access. The payload variant's toString passes the payload
 * through StringUtils.truncate(20, ...), while the other variant prints only the ad unit.
 */
package org.zaldetra.admob

import ah.StringUtils
import android.app.Activity
import com.google.android.gms.ads.AdSize
import org.zaldetra.sdk.adapter.AdAuctionParams
import org.zaldetra.sdk.ads.banner.BannerFormat
import org.zaldetra.sdk.auction.models.AdUnit

sealed interface AdmobBannerParams : AdAuctionParams {
    val activity: Activity
    val bannerFormat: BannerFormat
    val adSize: AdSize

    class BannerParamsWithPayload(
        override val activity: Activity,
        override val bannerFormat: BannerFormat,
        priceFloor: Float,
        override val adUnit: AdUnit
    ) : AdmobBannerParams {
        override val adSize: AdSize get() = bannerFormat.toAdSize(activity)
        override val price: Double = adUnit.pricefloor
        /**
         * Null when adUnit.extra is null.
         */
        val adUnitId: String? = adUnit.extra?.getString("ad_unit_id")
        val payload: String? = adUnit.extra?.getString("payload")
        override fun toString(): String =
            "AdmobBannerAuctionParams($adUnit, bidPrice=$price, payload=${payload?.let { StringUtils.truncate(20, it) }})"
    }

    class BannerParamsNoPayload(
        override val activity: Activity,
        override val bannerFormat: BannerFormat,
        priceFloor: Float,
        override val adUnit: AdUnit
    ) : AdmobBannerParams {
        override val adSize: AdSize get() = bannerFormat.toAdSize(activity)
        override val price: Double = adUnit.pricefloor
        val adUnitId: String? = adUnit.extra?.getString("ad_unit_id")
        override fun toString(): String =
            "AdmobBannerAuctionParams($adUnit)"
    }
}
