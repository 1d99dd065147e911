// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void c(MaxAdViewImpl view, a_2.a_3 ad, com.applovin.impl.mediation.d_2.b_2 other) {
    }
}
