// Stand-in for an SDK-internal class of myTracker (minified, not served): only the members the tree calls.
package com.my.tracker.obfuscated;

public class a_2 {
    public static void d(a_2 target) {
    }
}
