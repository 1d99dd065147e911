// Stand-in for an SDK-internal class of Tapjoy: only the members the tree calls.
package com.tapjoy;

public class TapjoyConnectCore {
    public static void i() {
    }
    public static void j() {
    }
    public static void d(TapjoyConnectCore core) {
    }
    public static void a(TapjoyConnectCore core) {
    }
    private String advertisingId;
    /** Keeps the advertising id that the lookup task completed with. */
    public static void b(TapjoyConnectCore core, String advertisingId) {
        core.advertisingId = advertisingId;
    }
    /** Keeps the id that the lookup task completed with. */
    public static void c(TapjoyConnectCore core, String id) {
        core.advertisingId = id;
    }
    /** There is no Tapjoy server on this host, so there is nothing left to complete. */
    public void completeConnectCall() {
    }
    /** Nor a limited one. */
    public void completeLimitedConnectCall() {
    }
}
