// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.sdk;

public class i_2 {
    public static void a(i_2 target, String value) {
    }
}
