// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.media3.common.util;

public class Util {
    public static void d(e7.l_2 first, e7.p_2 second, e7.c_2 third) {
    }
}
