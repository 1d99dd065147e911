// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** The section of an interstitial ad. */
public class g4_2 extends q_2 {
}
