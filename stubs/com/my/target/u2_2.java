// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** An instream ad section. */
public class u2_2 extends q_2 {
}
