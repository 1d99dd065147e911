// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.decoder;

/** A buffer that a decoder fills and its owner takes back once it is read. */
public class DecoderOutputBuffer {
    /** Takes a read buffer back. */
    public interface Owner<S extends DecoderOutputBuffer> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
