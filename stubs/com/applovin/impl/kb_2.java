// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class kb_2 {
    public static void d(kb_2 target, com.applovin.impl.sdk.ad.b_2 ad, Runnable block) {
    }
}
