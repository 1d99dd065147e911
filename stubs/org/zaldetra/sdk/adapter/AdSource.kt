// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.adapter

import org.zaldetra.sdk.ads.Ad

/** A demand source's state: the ad it loaded, and the events it emitted. */
open class AdSource {
    private var loadedAd: Ad? = null
    val events = ArrayList<AdEvent>()

    fun getAd(): Ad? = loadedAd

    fun setAd(ad: Ad?) {
        loadedAd = ad
    }

    fun emitEvent(event: AdEvent) {
        events.add(event)
    }
}
