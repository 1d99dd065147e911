// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Vungle code runs here.
package com.vungle.ads.internal;

public class f_2 {
    public static void b(android.content.Context context, String value) {
    }
}
