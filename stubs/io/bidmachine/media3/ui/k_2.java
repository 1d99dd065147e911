// Stand-in for an SDK-internal class of BidMachine (its repackaged Media3): only the members the tree calls.
package io.bidmachine.media3.ui;

public class k_2 {
    public static void h(k_2 target) {
    }
    public static void m(k_2 target) {
    }
}
