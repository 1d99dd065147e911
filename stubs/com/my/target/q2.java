// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls (transport.store.EventLoader).
package com.my.target;

public class q2 {
    public static void b(q2 owner, j3_2 value, u2_2 view, m_2 payload) {
    }
}
