// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
package io.bidmachine.media3.exoplayer.mediacodec;

public class d_2 {
    public static void a(d_2 target) {
    }
}
