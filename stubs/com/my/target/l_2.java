// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class l_2 {
    public static void c(l_2 target, q_2 value, m_2 other) {
    }

    /** Receives a loader's result: the section, or null and the error. */
    public interface b_2 {
        void a(q_2 section, m_2 error);
    }
}
