// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls (transport.store.EventLoader).
package com.my.target;

public class y2_2 {
    public static void b(y2_2 owner, f5_2 value, c3_2 view, m_2 payload) {
    }
}
