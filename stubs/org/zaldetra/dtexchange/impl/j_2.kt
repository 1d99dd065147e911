// Stand-in for an SDK-internal class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.dtexchange.impl

import org.zaldetra.sdk.adapter.AdSource

/** The DT Exchange source's reward handler: [b] is the source whose ad gave the reward. */
class j_2(val b: AdSource) {
    fun emitEvent(event: org.zaldetra.sdk.adapter.AdEvent) = b.emitEvent(event)
}
