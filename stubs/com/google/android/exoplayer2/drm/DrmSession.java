// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
}
