// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class f3_2 {
    /** Receives a loader's result: the section, or null and the error. */
    public interface b_2 {
        void a(q_2 section, m_2 error);
    }
}
