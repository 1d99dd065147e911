// Stand-in for an SDK-internal class of Appodeal (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no Appodeal ad runs here.
package com.appodeal.ads.adapters.iab.utils;

public class a_2 {
    /** A clickable ad: a() performs its click. */
    public static class b_2 {
        public void a() {
        }
    }
}
