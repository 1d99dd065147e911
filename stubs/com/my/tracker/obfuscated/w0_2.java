// Stand-in for an SDK-internal class of the myTracker SDK: only the members the tree calls.
package com.my.tracker.obfuscated;

public class w0_2 {
    public static void a(w0_2 target) {
    }
    public static void c(w0_2 target) {
    }
}
