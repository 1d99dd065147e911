// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2, not on Maven Central) as ad SDKs bundle it: only the members the tree calls.
package com.google.android.exoplayer2.analytics;

/** Names the player that a component serves. */
public final class PlayerId {
}
