// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls (transport.store.EventLoader).
package com.my.target;

public class c3_2 extends q_2 {
}
