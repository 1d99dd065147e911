// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.upstream.cache;

public class a_2 {
    /** The default cache key: the data's URI. */
    public static String a(com.google.android.exoplayer2.upstream.DataSpec spec) {
        return String.valueOf(spec.uri);
    }
}
