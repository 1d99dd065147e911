// Stand-in for an SDK-internal class of BidMachine (minified io.bidmachine.b): only the members the
// tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package io.bidmachine

class b_2 {
    companion object {
        @JvmStatic
        fun a(target: b_2) {
        }
    }
}
