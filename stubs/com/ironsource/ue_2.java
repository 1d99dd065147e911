// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no IronSource code runs here.
package com.ironsource;

public class ue_2 {
    public static void P(ue_2 target, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder) {
    }
}
