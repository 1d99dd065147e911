// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
package io.bidmachine.media3.exoplayer.source;

public class l_2 {
    public static void a(l_2 target) {
    }
}
