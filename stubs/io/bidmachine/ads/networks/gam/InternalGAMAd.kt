// Stand-in for an SDK-internal class of BidMachine's Google Ad Manager adapter: only the members the
// tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package io.bidmachine.ads.networks.gam

class InternalGAMAd {
    companion object {
        @JvmStatic
        fun b(ad: InternalGAMAd) {
        }
    }
}
