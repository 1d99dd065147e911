// Stand-in for an SDK-internal class of the Vungle SDK: only the members the tree calls.
package com.vungle.ads;

public class p_2$b {
    public static void e(p_2 target) {
    }

    public static void b(p_2 target) {
    }
    public static void d(p_2 target) {
    }
}
