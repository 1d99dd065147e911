// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.source.chunk;

public interface ChunkExtractor {
    interface Factory {
        ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, com.google.android.exoplayer2.Format format, boolean enableEventMessageTrack,
                java.util.List<com.google.android.exoplayer2.Format> closedCaptionFormats, com.google.android.exoplayer2.extractor.TrackOutput trackOutput,
                com.google.android.exoplayer2.analytics.PlayerId playerId);
    }
}
