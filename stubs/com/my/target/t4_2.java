// Stand-in for an SDK-internal class of myTarget: only the members the tree calls.
package com.my.target;

public class t4_2 {
    public void q() {
    }
}
