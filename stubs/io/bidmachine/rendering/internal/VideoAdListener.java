// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal;

/** Requests made to a video ad. */
public interface VideoAdListener extends VideoControl {
    default void requestPrepared() {
    }

    default void requestPause() {
    }

    default void requestRelease() {
    }
}
