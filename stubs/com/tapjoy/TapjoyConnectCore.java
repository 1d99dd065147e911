// Stand-in for an SDK-internal class of the Tapjoy SDK: only the members the tree calls.
package com.tapjoy;

public class TapjoyConnectCore {
    public static void a(TapjoyConnectCore core) {
    }
}
