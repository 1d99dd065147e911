// Stand-in for an SDK-internal class of Appodeal (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no Appodeal ad runs here.
package com.appodeal.ads.utils;

public class i_2 {
    public static class a_2 {
        public void d() {
        }
    }
}
