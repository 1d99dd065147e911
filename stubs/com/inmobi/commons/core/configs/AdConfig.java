// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
