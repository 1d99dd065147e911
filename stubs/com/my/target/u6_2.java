// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** The section of a native ad. */
public class u6_2 extends q_2 {
}
