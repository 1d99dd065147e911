// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.media3.exoplayer.source.ads;

public class AdsMediaSource {
    public static class b_2 {
        public static void b(b_2 target, io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId id, java.io.IOException error) {
        }
    }
}
