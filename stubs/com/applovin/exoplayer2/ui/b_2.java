// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no AppLovin ad runs here.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 t) {
    }
}
