// Stand-in for an SDK-internal class of Vungle: only the members the tree calls.
package com.vungle.ads.internal;

public class c_2$a {
    public static void b(c_2 target) {
    }
    public static void a(c_2 target) {
    }
    public static void d(c_2 target) {
    }
}
