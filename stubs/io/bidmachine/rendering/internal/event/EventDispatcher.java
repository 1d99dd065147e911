// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.event;

/** Sends a video form's playback events to the ad's trackers; none is attached here. */
public class EventDispatcher {
    public void onReady() {
    }

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onReplay() {
    }

    public void onRewind() {
    }

    public void onFirstStart() {
    }

    public void onMute() {
    }

    public void onUnmute() {
    }

    public void onProgress(long duration, long position) {
    }
}
