// Stand-in for a class of the BidMachine SDK (io.bidmachine, not served): only the members the tree calls.
package io.bidmachine.utils;

/** An error of an ad request. */
public class BMError {
}
