// Stand-in for an SDK-internal class of myTracker: only the members the tree calls.
package com.my.tracker.obfuscated;

public class p_2 {
    public static class c_2 {
    }

    public static void h(p_2 target, c_2 value, java.util.List<String> events) {
    }

    public static void l(p_2 target) {
    }
}
