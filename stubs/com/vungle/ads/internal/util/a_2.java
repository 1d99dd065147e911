// Stand-in for an SDK-internal class of the Vungle SDK: only the members the tree calls.
package com.vungle.ads.internal.util;

public class a_2 {
    public static void a(a_2 target) {
    }
}
