// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** The error that a loader hands to its result callback with no section. */
public class m_2 {
}
