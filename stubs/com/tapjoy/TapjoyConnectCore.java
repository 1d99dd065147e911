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
    /** Takes the advertising id that the lookup task completed with; nothing here reads it. */
    public static void b(TapjoyConnectCore core, String advertisingId) {
    }
    /** Takes the id that the lookup task completed with. */
    public static void c(TapjoyConnectCore core, String id) {
    }
    /** There is no Tapjoy server on this host, so there is nothing left to complete. */
    public void completeConnectCall() {
    }
    /** Nor a limited one. */
    public void completeLimitedConnectCall() {
    }
}
