// Stand-in for a class of the Appodeal SDK (not served): an impression's revenue, its demand source and how exact the revenue is.
package com.appodeal.ads

class ImpressionLevelData(
    val revenue: Double?,
    val demandSource: String?,
    val precision: com.appodeal.ads.revenue.RevenuePrecision? = null,
)
