// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class q1_2 {
    public static class a_2 {
    public static void i(a_2 target, f9 value, q5_2 other) {
    }
    }
}
