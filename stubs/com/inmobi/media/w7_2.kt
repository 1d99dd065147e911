// Stand-in for an SDK-internal class of InMobi (minified com.inmobi.media.w7): only the members the
// tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package com.inmobi.media

class w7_2 {
    companion object {
        @JvmStatic
        fun a(target: w7_2) {
        }

        @JvmStatic
        fun e(target: w7_2) {
        }
    }
}
