// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.media3.exoplayer;

public class a0_2 {
    public static void a(a0_2 target, com.google.common.collect.ImmutableList.Builder<?> builder, io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId id) {
    }
}
