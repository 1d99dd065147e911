// Stand-in for an SDK-internal class of Tapjoy (not served): only the members the tree calls.
package com.tapjoy;

public class TapjoyConnectCore {
    private String advertisingId;

    /** Keeps the advertising id that the lookup task completed with. */
    public static void b(TapjoyConnectCore core, String advertisingId) {
        core.advertisingId = advertisingId;
    }
}
