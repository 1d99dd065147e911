// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal;

public interface ProgressListener {
    void updateProgress(long startTime, long duration, float volume);
}
