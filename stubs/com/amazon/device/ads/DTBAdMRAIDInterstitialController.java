// Stand-in for an SDK-internal class of Amazon Publisher Services (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no Amazon Publisher Services ad runs here.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void g(DTBAdMRAIDInterstitialController c) {
    }
}
