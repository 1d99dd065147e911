// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.mediation;

public class g_2 {
    public static void m(g_2 target, com.applovin.impl.ge_2 value, android.app.Activity activity) {
    }
    public static void c(g_2 target, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters params, android.app.Activity activity) {
    }
}
