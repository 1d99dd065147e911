// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class n4_2 {
    private boolean closed;

    /** Marks the view closed. */
    public void h() {
        closed = true;
    }
}
