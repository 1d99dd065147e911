// Stand-in for an SDK-internal class of Vungle (minified com.vungle.ads.p): only the members the
// tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package com.vungle.ads

class p_2 {
    companion object b {
        fun d(target: p_2) {
        }
    }
}
