// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.media;

public class qe_2 {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, qe_2 cache, android.content.Context context) {
    }
}
