// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class o2_2 {
    /** Called with whether the check succeeded. */
    public interface b_2 {
        void a(boolean success);
    }
}
