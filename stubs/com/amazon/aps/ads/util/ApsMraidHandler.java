// Stand-in for an SDK-internal class of Amazon Publisher Services (not served): only the members the tree calls.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    /** The ad's close button changed; the stand-in draws none. */
    public static void e(ApsMraidHandler handler) {
    }
}
