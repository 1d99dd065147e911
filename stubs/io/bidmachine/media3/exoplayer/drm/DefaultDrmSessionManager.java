// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSessionManager {
    public static class d_2 {
        public static void a(d_2 target) {
        }
    }
}
