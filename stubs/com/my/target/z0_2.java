// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class z0_2 {
    /** Called when the view is closed. */
    public interface a_2 {
        void c();
    }
}
