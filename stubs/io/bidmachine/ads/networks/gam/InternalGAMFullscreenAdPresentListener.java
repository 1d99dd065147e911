// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no BidMachine code runs here.
package io.bidmachine.ads.networks.gam;

public interface InternalGAMFullscreenAdPresentListener {
}
