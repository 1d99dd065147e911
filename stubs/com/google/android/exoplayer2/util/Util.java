// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.util;

public class Util {
    /** Runs [block] for a pending result. */
    public static void c(e7.p_2 pendingResult, Runnable block, Object extra) {
        if (block != null) block.run();
    }

    public static void a(e7.p_2 first, e7.l_2 second) {
    }
}
