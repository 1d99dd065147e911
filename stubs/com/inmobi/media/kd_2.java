// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.media;

public class kd_2 {
    public static void a(kd_2 target, Object value) {
    }
}
