// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2, not on Maven Central) as ad SDKs bundle it: only the members the tree calls.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** Media read progressively from one stream. */
public final class ProgressiveMediaSource {
    public static final class Factory {
        /** The extractor that reads with the factory's extractors. */
        public static ProgressiveMediaExtractor a(ExtractorsFactory extractorsFactory, PlayerId playerId) {
            return new ProgressiveMediaExtractor() {
            };
        }
    }
}
