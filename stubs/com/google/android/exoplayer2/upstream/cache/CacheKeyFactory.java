// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheKeyFactory {
    String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec);
}
