// Stand-in for a class of ExoPlayer 2 as the ad SDKs bundle it (not served in this form): only the members the tree calls.
package com.google.android.exoplayer2.upstream.cache;

public class CacheWriter {
    /** Told how much of a request is cached. */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
