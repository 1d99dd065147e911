// Stand-in for an SDK-internal class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.gam.impl

import org.zaldetra.sdk.adapter.AdSource

/** A Google Ad Manager source's paid-event handler: [d] is the source whose ad was paid for. */
class b_2(val d: AdSource) {
    fun emitEvent(event: org.zaldetra.sdk.adapter.AdEvent) = d.emitEvent(event)
}
