// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.sdk;

public class q_2 {
    public static void d(q_2 target, java.util.List<?> urls, android.view.InputEvent event) {
    }
}
