// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class fm_2 {
    public static void e(fm_2 target, zj_2 value, yj_2.a_2 other) {
    }
}
