// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2 is not on the class path, see README): only the members the tree calls.
package com.google.android.exoplayer2.util;

public class ListenerSet<T> {
    /** An event sent to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
