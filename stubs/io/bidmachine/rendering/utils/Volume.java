// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.utils;

/** A volume from 0 (muted) to 1. */
public @interface Volume {
}
