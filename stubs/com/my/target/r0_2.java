// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class r0_2 {
    /** Told that a view was closed. */
    public interface a_2 {
        void a();
    }
}
