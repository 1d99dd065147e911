// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static void b(ExoPlayerImplInternal player, PlayerMessage message) {
    }
}
