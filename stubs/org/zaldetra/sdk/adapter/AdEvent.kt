// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.adapter

import org.zaldetra.sdk.ads.Ad
import org.zaldetra.sdk.ads.rewarded.Reward
import org.zaldetra.sdk.logs.analytic.AdValue

/** What an ad source tells the SDK. */
sealed class AdEvent {
    class PaidRevenue(val ad: Ad, val adValue: AdValue) : AdEvent()

    class OnReward(val ad: Ad, val reward: Reward?) : AdEvent()
}
