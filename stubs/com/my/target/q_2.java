// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** A loaded ad section that a loader hands to its result callback. */
public class q_2 {
}
