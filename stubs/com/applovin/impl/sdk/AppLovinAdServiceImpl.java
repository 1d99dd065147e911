// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, com.applovin.sdk.AppLovinAdLoadListener listener) {
    }
}
