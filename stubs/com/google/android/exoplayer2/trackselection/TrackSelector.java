// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2 is not on the class path, see README): only the members the tree calls.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Renderer;

public abstract class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();

        default void onRendererCapabilitiesChanged(Renderer renderer) {
        }
    }
}
