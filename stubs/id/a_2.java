// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no BidMachine code runs here.
package id;

public class a_2 {
    public static class b_2 {
        public static void a(b_2 target, io.bidmachine.analytics.tracker.network.e_2 request) {
        }
    }
}
