// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.ads.rewarded

import android.app.Activity

/** A rewarded ad of the mediation SDK; nothing in the tree loads one. */
class RewardedImpl {
    companion object {
        /** Shows [rewarded] in [activity]: there is none to show. */
        @JvmStatic
        fun a(rewarded: RewardedImpl, activity: Activity) {
        }
    }
}
