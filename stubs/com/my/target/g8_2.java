// Stand-in for an SDK-internal class of myTarget: only the members the tree calls.
package com.my.target;

public class g8_2 {
    public static void a(g8_2 target) {
    }
}
