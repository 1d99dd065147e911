// Stand-in for a class of the BidMachine SDK (io.bidmachine, not served): only the members the tree calls.
package io.bidmachine;

/** Told how an ad's processing went. */
public interface AdProcessCallback {
}
