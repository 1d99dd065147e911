// Stand-in for an SDK-internal class of BidMachine (its repackaged Media3): only the members the tree calls.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSession {
    /** Tells the dispatcher of a session error; the stand-in has no DRM sessions. */
    public static void a(Exception error, DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }
}
