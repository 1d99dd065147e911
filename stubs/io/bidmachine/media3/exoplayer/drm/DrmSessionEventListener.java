// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer.drm;

/** Receives the DRM sessions' events. */
public interface DrmSessionEventListener {
    /** Sends the events to the listeners. */
    class EventDispatcher {
        /**
         * Tells no listener, unlike Media3, which notifies each one.
         */
        public void drmKeysLoaded() {
        }

        /** A DRM session acquired with [state]: the listener is told nothing here. */
        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
        }

        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        }
    }
}
