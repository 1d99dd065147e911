// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer.video;

/** Receives a video renderer's events. */
public interface VideoRendererEventListener {
    /** Sends the events to the listener. */
    class EventDispatcher {
        /** Dropped frames reported to the listener: none is attached here. */
        public static void a(int droppedFrames, long elapsedMs, EventDispatcher dispatcher) {
        }
    }
}
