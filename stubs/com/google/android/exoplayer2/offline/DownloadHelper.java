// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2 is not on the class path, see README): only the members the tree calls.
package com.google.android.exoplayer2.offline;

public final class DownloadHelper {
    /** Track selections went stale: a download helper has nothing prepared here to redo. */
    public static void c(DownloadHelper helper, java.io.IOException error) {
    }

    public static void d() {
    }
}
