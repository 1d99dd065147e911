// Stand-in for an SDK-internal class of myTracker (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no myTracker code runs here.
package com.my.tracker.obfuscated;

public class u_2 {
    public static void a(u_2 target, String key, String value) {
    }

    public static void b(u_2 target, java.util.List<?> events) {
    }
}
