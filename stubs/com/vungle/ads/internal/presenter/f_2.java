// Stand-in for an SDK-internal class of Vungle: only the members the tree calls.
package com.vungle.ads.internal.presenter;

public class f_2 {
    public static void h(f_2 target) {
    }

    public static void d(f_2 target) {
    }
}
