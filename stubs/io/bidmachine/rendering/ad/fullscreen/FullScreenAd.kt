// Stand-in for an SDK-internal class of BidMachine's renderer (a full-screen ad): only the members
// the tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package io.bidmachine.rendering.ad.fullscreen

class FullScreenAd {
    companion object {
        @JvmStatic
        fun j(ad: FullScreenAd) {
        }
    }
}
