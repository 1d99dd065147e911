// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.video;

public class VideoRendererEventListener {
    public static class EventDispatcher {
        public static void c(EventDispatcher dispatcher, com.google.android.exoplayer2.decoder.DecoderCounters counters) {
        }
    }
}
