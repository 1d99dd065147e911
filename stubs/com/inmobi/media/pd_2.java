// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.media;

public class pd_2 {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface callback, org.json.JSONObject ids, java.lang.Error error) {
    }
}
