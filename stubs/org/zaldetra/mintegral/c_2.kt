// Stand-in for an SDK-internal class of the mediation SDK's Mintegral adapter under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.mintegral

import android.app.Activity
import org.zaldetra.sdk.ads.banner.BannerFormat

/** A Mintegral banner request: [a] the activity, [b] the format, [e] the bid token, [f] the unit id, [g] the placement id. */
class c_2(val a: Activity, val b: BannerFormat, val e: String, val f: String, val g: String)
