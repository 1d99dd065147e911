// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static void b(HlsSampleStreamWrapper target) {
    }

    public static void a(HlsSampleStreamWrapper target) {
    }
}
