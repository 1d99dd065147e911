// Stand-in for the AdMob adapter helper of the mediation SDK under org.zaldetra (not served):
// turns a Google Mobile Ads paid value into the SDK's revenue.
package extensions

import com.google.android.gms.ads.AdValue
import org.zaldetra.sdk.logs.analytic.AdValue as Revenue

fun toRevenue(adValue: AdValue): Revenue =
    Revenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode, adValue.precisionType)
