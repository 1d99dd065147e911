// Stand-in for an SDK-internal class of Vungle (minified com.vungle.ads.internal.c): only the
// members the tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package com.vungle.ads.internal

class c_2 {
    companion object a {
        fun d(target: c_2) {
        }
    }
}
