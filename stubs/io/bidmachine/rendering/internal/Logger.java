// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal;

public final class Logger {
    public static void error(Throwable throwable) {
        android.util.Log.e("BidMachineRendering", String.valueOf(throwable.getMessage()), throwable);
    }
}
