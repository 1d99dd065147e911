// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal;

public interface VideoControl {
    default void requestCreatePlayer() {
    }
}
