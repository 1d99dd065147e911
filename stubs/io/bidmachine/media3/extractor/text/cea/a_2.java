// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.extractor.text.cea;

import io.bidmachine.media3.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;

/** A caption decoder: read output buffers come back to it for reuse. */
public class a_2 {
    private final ArrayDeque<c_2> availableOutputBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(c_2 outputBuffer) {
        availableOutputBuffers.add(outputBuffer);
    }

    /** The decoder's output buffer. */
    public static final class c_2 extends DecoderOutputBuffer {
    }
}
