// Stand-in for SDK-internal classes of the mediation SDK's Mintegral adapter under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.mintegral.impl

import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import org.zaldetra.mintegral.c_2

/** The adapter's banner state: [c] the banner view, [d] its size. */
class a_2 {
    var c: MBBannerView? = null
    var d: BannerSize? = null
}

/** The banner's load listener for request [a] and state [b]. */
class b_2(val a: c_2, val b: a_2) : BannerAdListener {
    override fun onLoadSuccessed() {
    }
}
