// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

/** A view that can be closed. */
public class b8_2 {
    public void a() {
    }
}
