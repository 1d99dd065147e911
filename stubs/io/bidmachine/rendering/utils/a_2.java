// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no BidMachine code runs here.
package io.bidmachine.rendering.utils;

public class a_2 {
    /** Runs [executable] with [arg], keeping any failure from the caller. */
    public static void a(Executable executable, Object arg) {
        try {
            executable.execute(arg);
        } catch (RuntimeException e) {
            android.util.Log.w("BidMachineRendering", e);
        }
    }
}
