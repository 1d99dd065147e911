// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
