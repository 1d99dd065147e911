// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class za_2 {
    /** Told whether a check succeeded. */
    public interface a_2 {
        void a(boolean success);
    }
}
