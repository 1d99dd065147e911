// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.audio;

public class AudioRendererEventListener {
    public static class EventDispatcher {
        public static void i(EventDispatcher dispatcher, com.google.android.exoplayer2.decoder.DecoderCounters counters) {
        }
    }
}
