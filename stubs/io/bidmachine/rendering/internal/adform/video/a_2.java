// Stand-in for an SDK-internal class of the BidMachine rendering SDK: only the members the tree calls.
package io.bidmachine.rendering.internal.adform.video;

public class a_2 {
    public static void g(a_2 target) {
    }

    public static void t(a_2 target) {
    }
}
