// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Vungle code runs here.
package com.vungle.ads.internal;

public class i_2 {
    public static void d(i_2 target, com.vungle.ads.h0_2 value) {
    }
}
