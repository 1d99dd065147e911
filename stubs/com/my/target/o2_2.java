// Stand-in for an SDK-internal class of myTarget: only the members the tree calls.
package com.my.target;

import java.util.concurrent.CountDownLatch;
public class o2_2 {
    public static void b(o2_2 target) {
    }
    /** Called with whether the check succeeded. */
    public interface b_2 {
        void a(boolean success);
    }
    /** Told whether the check succeeded; the stand-in has nothing waiting on it. */
    public static void a(o2_2 target, boolean success) {
    }
    /** Releases the thread that waits on the latch for the check. */
    public static void a(CountDownLatch latch, boolean success) {
        latch.countDown();
    }
}
