// Stand-in for an SDK-internal class of Vungle: only the members the tree calls.
package com.vungle.ads;

public class r0_2$b {
    public static void a(r0_2 target) {
    }

    public static void d(r0_2 target) {
    }
    public static void f(r0_2 target) {
    }
}
