// Stand-in for an SDK-internal class of Vungle (minified, not served): only the members the tree calls.
package com.vungle.ads;

public class z_2$a {
    public static void a(z_2 target) {
    }

    public void b(z_2 target, s1_2 value) {
    }
}
