/*
 * Gives each ad type the uppercase name string used for it in analytics.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.modules.common.internal.adtype.AdType

object AdTypeNames {

    fun AdType.toNameString(): String {
        return when (this) {
            AdType.Banner -> "BANNER"
            AdType.Mrec -> "MREC"
            AdType.Interstitial -> "INTERSTITIAL"
            // Rewarded is named REWARDED_VIDEO, not REWARDED.
            AdType.Rewarded -> "REWARDED_VIDEO"
            AdType.Native -> "NATIVE"
        }
    }
}
