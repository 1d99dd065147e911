// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.extractor;

public class BinarySearchSeeker {
    /** Turns a time into the value that the binary search compares. */
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
