// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.adform.video.player;

/** Follows a player's position and tells the listener of each quartile. */
public interface ProgressTracker {
    void setListener(PlayerListener listener);

    void track();
}
