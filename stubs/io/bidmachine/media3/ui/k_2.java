// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
package io.bidmachine.media3.ui;

public class k_2 {
    public static void m(k_2 target) {
    }
}
