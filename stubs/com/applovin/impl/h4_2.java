// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class h4_2 {
    public static class c_2 {
    
    }
    public static void b(h4_2 target, android.app.Activity activity, c_2 other) {
    }
}
