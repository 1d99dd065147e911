// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2, not on Maven Central) as ad SDKs bundle it: only the members the tree calls.
package com.google.android.exoplayer2.extractor;

/** Makes the extractors that read media containers. */
public interface ExtractorsFactory {
}
