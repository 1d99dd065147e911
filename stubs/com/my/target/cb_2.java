// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class cb_2 {
    /** Called when the shown ad is closed. */
    public interface d_2 {
        void a();
    }
}
