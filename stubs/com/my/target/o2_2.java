// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

import java.util.concurrent.CountDownLatch;

public class o2_2 {
    /** Called with whether the check succeeded. */
    public interface b_2 {
        void a(boolean success);
    }

    /** Releases the thread that waits on the latch for the check. */
    public static void a(CountDownLatch latch, boolean success) {
        latch.countDown();
    }
}
