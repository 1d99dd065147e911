// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no Vungle code runs here.
package com.vungle.ads.internal.load;

public class d_2 {
    /** Its companion (a): b(loader, response, call) hands a response on. */
    public static final Companion a = new Companion();

    public static final class Companion {
        public void b(d_2 target, ba.k_2 response, com.vungle.ads.internal.network.d_2 call) {
        }
    }
}
