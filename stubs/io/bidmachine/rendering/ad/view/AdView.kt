// Stand-in for an SDK-internal class of BidMachine's renderer (an ad view): only the members the
// tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package io.bidmachine.rendering.ad.view

class AdView {
    companion object {
        @JvmStatic
        fun q(view: AdView) {
        }

        @JvmStatic
        fun r(view: AdView) {
        }
    }
}
