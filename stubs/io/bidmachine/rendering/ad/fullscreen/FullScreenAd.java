// Stand-in for an SDK-internal class of the BidMachine rendering SDK: only the members the tree calls.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void h(FullScreenAd ad) {
    }

    public static void l(FullScreenAd ad) {
    }
    public static void j(FullScreenAd ad) {
    }
}
