// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class d5_2 {
    public static void a(d5_2 target, com.applovin.impl.sdk.ad.b_2 ad, androidx.browser.customtabs.m_2 session) {
    }
}
