// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.Format;

public final class MediaCodecUtil {
    /** Ranks a decoder. */
    public interface f_2<T> {
        int getScore(T t);
    }

    /** The decoder's score for the format: every stand-in decoder ranks the same. */
    public static int b(Format format, MediaCodecInfo codecInfo) {
        return 0;
    }
}
