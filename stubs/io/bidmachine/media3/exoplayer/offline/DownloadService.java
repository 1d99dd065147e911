// Stand-in for an SDK-internal class of BidMachine (its repackaged Media3): only the members the tree calls.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadService {
    public static class c_2 {
        public static void a(c_2 target) {
        }
    }
}
