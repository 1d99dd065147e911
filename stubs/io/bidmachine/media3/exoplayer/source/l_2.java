// Stand-in for an SDK-internal class of BidMachine (its repackaged Media3): only the members the tree calls.
package io.bidmachine.media3.exoplayer.source;

public class l_2 {
    public static void b(l_2 target) {
    }
    public static void a(l_2 target) {
    }
}
