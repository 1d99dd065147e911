// Stand-in for the ExploreStack IAB SDK's MRAID activity (not served): c() shows a fullscreen MRAID
// ad; with no ad content here, the ad's listener hears that showing failed.
package com.explorestack.iab.mraid

import android.content.Context
import mraid.MraidInterstitial
import mraid.MraidType

object MraidActivity {
    @JvmStatic
    fun c(context: Context, ad: MraidInterstitial?, type: MraidType) {
        val view = ad?.mraidView ?: return
        ad.listener?.onShowFailed(view, errors.MraidError(4, "no ad content on this host"))
    }
}
