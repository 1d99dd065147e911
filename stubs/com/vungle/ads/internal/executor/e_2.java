// Stand-in for an SDK-internal class of Vungle (minified, not served): only the members the tree calls.
package com.vungle.ads.internal.executor;

public final class e_2 {
    public static void a() {
    }
    public static void d() {
    }
}
