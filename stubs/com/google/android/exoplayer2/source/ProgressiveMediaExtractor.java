// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2, not on Maven Central) as ad SDKs bundle it: only the members the tree calls.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;

/** Reads the samples of progressive media. */
public interface ProgressiveMediaExtractor {
    /** Makes an extractor for a player. */
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId);
    }
}
