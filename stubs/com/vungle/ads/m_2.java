// Stand-in for an SDK-internal class of Vungle (minified, not served): only the members the tree calls.
package com.vungle.ads;

public final class m_2 {
    public static void b(com.vungle.ads.internal.executor.e_2 executor) {
    }

    public static void d() {
    }
}
