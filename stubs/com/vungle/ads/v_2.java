// Stand-in for an SDK-internal class of Vungle (minified, not served): only the members the tree calls.
package com.vungle.ads;

public class v_2 {
    public static void a(v_2 target, s1_2 value) {
    }

    public static void b(v_2 target) {
    }
}
