// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

public final class h2_2 {
    public static final class b_2 {
        public static void a(f2_2 target, b_2 value, android.os.Handler handler) {
        }
    }

    public static void c(String value, boolean flag, e5_2 callback) {
    }
}
