// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

public final class f7_2 {
    public static final class a_2 {
        /** A delayed dispatch to [owner]. */
        public static void b(v6_2 owner, long delay, int what) {
        }
    }
}
