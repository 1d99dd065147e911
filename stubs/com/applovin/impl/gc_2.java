// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class gc_2 {
    public static void m(com.applovin.mediation.MaxAdReviewListener listener, String creativeId, com.applovin.mediation.MaxAd ad) {
    }

    public static void L(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view) {
    }
}
