// Stand-in for an SDK-internal class of myTracker: only the members the tree calls.
package com.my.tracker.obfuscated;

public class p_2 {
    public static void l(p_2 target) {
    }
}
