// Stand-in for a class of ExoPlayer 2 as the ad SDKs bundle it (not served in this form): only the members the tree calls.
package com.google.android.exoplayer2.offline;

public class ProgressiveDownloader {
    /** Progress of the download's cache writer; the stand-in has no listener to tell. */
    public static void a(ProgressiveDownloader downloader, long requestLength, long bytesCached, long newBytesCached) {
    }
}
