// Stand-in for an SDK-internal class of Appodeal (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no Appodeal code runs here.
package com.appodeal.ads;

public class j2_2 extends u1_2.a_2 {
    /** The ad object's owner (a): told of a load that was aborted with an error. */
    public final Owner a = new Owner();

    public static final class Owner {
        public void a(com.appodeal.ads.networking.LoadingError error) {
        }
    }
}
