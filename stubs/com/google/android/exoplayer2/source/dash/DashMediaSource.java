// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2 is not on the class path, see README): only the members the tree calls.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public static void b(DashMediaSource s) {
    }
}
