// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

/** A provider of InMobi's ad state; each call records nothing here. */
public class g6_2 {
    public static void a(g6_2 provider) {
    }
    public static void a(g6_2 provider, String first, String second) {
    }
    public static void a(g6_2 provider, String value) {
    }
    public static void b(g6_2 provider) {
    }
    public static void b(g6_2 provider, String value) {
    }
    public static void c(g6_2 provider, String value) {
    }
    public static void b(g6_2 provider, String first, String second) {
    }
    public static void c(g6_2 provider, String first, String second) {
    }
    public static void d(g6_2 provider, String first, String second) {
    }
    public static void e(g6_2 provider, String first, String second) {
    }
}
