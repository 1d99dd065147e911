/*
 * Maps the ad SDK's error codes on AdError and LoadAdError to BidonError variants tagged with the
 * admob demand id: 2 becomes a network error, 3 and 9 become no fill, and anything else is
 * unspecified.
 */
package org.zaldetra.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import org.zaldetra.sdk.config.BidonError

fun AdError.toBidonError(): BidonError = when (this.code) {
    2 -> BidonError.NetworkError(AdmobDemand.DEMAND_ID)
    3,
    9 -> BidonError.NoFill(AdmobDemand.DEMAND_ID)
    else -> BidonError.Unspecified(AdmobDemand.DEMAND_ID)
}

fun LoadAdError.toBidonError(): BidonError = when (this.code) {
    2 -> BidonError.NetworkError(AdmobDemand.DEMAND_ID)
    3,
    9 -> BidonError.NoFill(AdmobDemand.DEMAND_ID)
    else -> BidonError.Unspecified(AdmobDemand.DEMAND_ID)
}
