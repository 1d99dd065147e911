// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSession {
    /** Tells the dispatcher of a session error; the stand-in has no DRM sessions. */
    public static void a(Exception error, DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }
}
