package com.appodeal.ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import ui.AnalyticsTracker2

/**
 * Revenue listener of the AppLovin ads (type 4): logs the revenue each shown ad paid, with its
 * unit and network.
 */
class j_2(
    private val context: Context,
    private val type: Int,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // One event per paid impression; the revenue goes in as its decimal string.
        AnalyticsTracker2.logEvent(
            context, "ad_revenue",
            mapOf("ad_unit" to ad.adUnitId, "network" to ad.networkName, "value" to ad.revenue.toString())
        )
    }
}
