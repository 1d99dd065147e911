// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

public class m1_2 {
    public static void a(m1_2 module, ib_2 event, int code) {
    }
    public static void c(m1_2 module) {
    }
    public static void d(m1_2 module) {
    }
    public static void g(m1_2 module) {
    }
}
