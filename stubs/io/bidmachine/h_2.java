// Stand-in for an SDK-internal class of BidMachine (minified, not served): only the members the tree calls.
package io.bidmachine;

public final class h_2 {
    public static final class b_2 {
        public static void b() {
        }
    }
}
