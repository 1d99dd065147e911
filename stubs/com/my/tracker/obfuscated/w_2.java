// Stand-in for an SDK-internal class of myTracker: only the members the tree calls.
package com.my.tracker.obfuscated;

public class w_2 {
    public static void c(w_2 target) {
    }
}
