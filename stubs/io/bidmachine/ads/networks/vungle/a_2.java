// Stand-in for an SDK-internal class of BidMachine's Vungle adapter: only the members the tree calls.
package io.bidmachine.ads.networks.vungle;

public class a_2 {
    public static void a(a_2 target) {
    }
}
