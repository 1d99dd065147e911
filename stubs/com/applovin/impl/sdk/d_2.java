// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no AppLovin ad runs here.
package com.applovin.impl.sdk;

public class d_2 {
    public static void a(d_2 t) {
    }
}
