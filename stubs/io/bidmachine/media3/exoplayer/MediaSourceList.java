// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.media3.exoplayer;

public class MediaSourceList {
    public static class a_2 {
    public static void f(a_2 target, android.util.Pair<?, ?> pair, io.bidmachine.media3.exoplayer.source.MediaLoadData data) {
    }
    }
}
