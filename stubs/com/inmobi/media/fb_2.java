// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.media;

public class fb_2 {
    public static void a(fb_2 target, w6_2 value, org.json.JSONObject json) {
    }
}
