// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class x6_2 {
    private boolean enabled;
    /** Keeps whether the view is enabled. */
    public static void c(x6_2 view, boolean enabled) {
        view.enabled = enabled;
    }
    private boolean success;
    /** Keeps whether the check succeeded. */
    public static void b(x6_2 view, boolean success) {
        view.success = success;
    }
}
