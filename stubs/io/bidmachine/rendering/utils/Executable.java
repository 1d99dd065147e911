// Stand-in for an SDK-internal class of BidMachine (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no BidMachine code runs here.
package io.bidmachine.rendering.utils;

public interface Executable {
    void execute(Object arg);

    void safeExecute(Object arg);
}
