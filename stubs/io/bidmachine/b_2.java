// Stand-in for an SDK-internal class of the BidMachine SDK (io.bidmachine, not served): only the members the tree calls.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {
    public static class d_2 {
        /** Hands the error to the callback; the stand-in has nothing to tell it. */
        public static void a(BMError error, AdProcessCallback callback) {
        }
    }
    public static void a(b_2 target) {
    }
}
