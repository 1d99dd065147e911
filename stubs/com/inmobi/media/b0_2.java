// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no InMobi ad runs here.
package com.inmobi.media;

public class b0_2 {
    public static void a(b0_2 t) {
    }
}
