// Stand-in for the VAST part of the ExploreStack IAB SDK under its R8 package names (s4, n4, r4;
// not served), as the tree's Appodeal VAST adapters call it: the VAST request (f_2), its listeners
// (k_2 load, b_2 show), the ad kind (o_2), the load type (n4.a_2), errors (n4.b_2) and the
// browser callback (r4.c_2). There is no VAST server here: a request fails to load.
package s4

import android.content.Context
import android.os.Bundle
import com.explorestack.iab.vast.activity.VastActivity

enum class o_2 { NonRewarded, Rewarded }

/** Told when a VAST request loaded or failed. */
interface k_2 {
    fun onVastLoaded(vastAd: f_2) {}
    fun onVastLoadFailed(vastAd: f_2, error: n4.b_2) {}
}

/** Told of a shown VAST ad's events. */
interface b_2 {
    fun onVastShown(vastActivity: VastActivity, vastAd: f_2) {}
    fun onVastShowFailed(vastAd: f_2?, error: n4.b_2) {}
    fun onVastClick(vastActivity: VastActivity, vastAd: f_2, openBrowserCallback: r4.c_2, url: String?) {}
    fun onVastComplete(vastActivity: VastActivity, vastAd: f_2) {}
    fun onVastDismiss(vastActivity: VastActivity, vastAd: f_2?, finished: Boolean) {}
}

/** A VAST request: its load type (b), video URL (k), close time (o), extras (f) and max duration (m). */
class f_2 {
    @JvmField var b: n4.a_2? = null
    @JvmField var k: String? = null
    @JvmField var o = 0
    @JvmField var f: Bundle? = null
    @JvmField var m = 0

    /** Loads [adm] and tells [listener]; no VAST server answers here. */
    fun i(context: Context, adm: String?, listener: Any?) {
        (listener as? k_2)?.onVastLoadFailed(this, n4.b_2(3, "no VAST server on this host"))
    }

    /** Whether the creative has loaded: never, with no VAST server here. */
    fun f(): Boolean = false

    /** Shows the loaded creative in [activity]; nothing is loaded here. */
    fun g(activity: android.app.Activity, type: o_2, listener: b_2?, a: Any?, b: Any?, c: Any?) {}

    fun destroy() {}
}
