// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class mg_2 {
    public static void b(mg_2 target, android.view.View view, java.util.List<?> views) {
    }
}
