// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls.
package com.inmobi.ads.controllers;

public final class a_2 {
    /** The log tag of InMobi's ad controller. */
    public static void b(a_2 target, com.inmobi.media.ib_2 event) {
    }

    public static void a(a_2 target, Object onSuccess, Object onError) {
    }

    public static String k() {
        return "InMobi";
    }
}
