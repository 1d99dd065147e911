// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.extractor;

/** The stream info of a FLAC stream. */
public class FlacStreamMetadata {
    public final int sampleRate;

    public FlacStreamMetadata(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** The number of the sample at the time. */
    public long getSampleNumber(long timeUs) {
        return timeUs * sampleRate / 1_000_000L;
    }
}
