// Stand-in for an SDK-internal class of the Vungle SDK: only the members the tree calls.
package com.vungle.ads;

public class r0_2$b {
    public static void f(r0_2 target) {
    }
}
