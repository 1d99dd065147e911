// Stand-in for an SDK-internal class of the Yandex Mobile Ads SDK's ExoPlayer copy (com.monetization.ads.exo, not served): only the members the tree calls.
package com.monetization.ads.exo.offline;

/** A download: keeps how many of its bytes are cached. */
public class e_2 {
    private long contentLength = -1;
    private long bytesDownloaded;

    /** Takes the progress of the cache write. */
    public static void a(e_2 download, long requestLength, long bytesCached, long newBytesCached) {
        download.contentLength = requestLength;
        download.bytesDownloaded = bytesCached;
    }
}
