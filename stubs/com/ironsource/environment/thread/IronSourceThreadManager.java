// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no IronSource ad runs here.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    /** Releases whoever waits on [latch]. */
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
