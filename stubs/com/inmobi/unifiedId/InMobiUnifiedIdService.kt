// Stand-in for an SDK-internal class of InMobi (the unified-id service): only the members the tree
// calls. There are no unified ids on this host, so the callback is not answered.
package com.inmobi.unifiedId

object InMobiUnifiedIdService {
    @JvmStatic
    fun a() {
    }

    @JvmStatic
    fun b(callback: InMobiUnifiedIdInterface) {
    }
}
