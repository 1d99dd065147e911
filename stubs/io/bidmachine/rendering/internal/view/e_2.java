// Stand-in for an SDK-internal class of BidMachine rendering: only the members the tree calls.
package io.bidmachine.rendering.internal.view;

public class e_2 {
    public static void e(e_2 target) {
    }

    public static void g(e_2 target) {
    }
}
