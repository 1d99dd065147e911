// Stand-in for an SDK-internal class of BidMachine (its repackaged Media3): only the members the tree calls.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSessionManager {
    public static class f_2 {
        public static void a(DefaultDrmSession session) {
        }
    }
    public static class d_2 {
        public static void a(d_2 target) {
        }
    }
}
