// Stand-in for an SDK-internal class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.admob.impl

import org.zaldetra.sdk.adapter.AdSource

/** The AdMob source's paid-event handler: [e] is the source whose ad was paid for. */
class g_2(val e: AdSource) {
    fun emitEvent(event: org.zaldetra.sdk.adapter.AdEvent) = e.emitEvent(event)
}
