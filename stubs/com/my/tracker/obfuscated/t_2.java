// Stand-in for an SDK-internal class of myTracker (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no myTracker code runs here.
package com.my.tracker.obfuscated;

public class t_2 {
    public static void a(t_2 target, com.android.billingclient.api.BillingResult result, java.util.List<?> purchases) {
    }
}
