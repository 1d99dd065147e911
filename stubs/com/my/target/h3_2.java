// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** An instream research section. */
public class h3_2 extends q_2 {
}
