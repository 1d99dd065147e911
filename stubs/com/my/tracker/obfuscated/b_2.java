// Stand-in for an SDK-internal class of myTracker (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no myTracker code runs here.
package com.my.tracker.obfuscated;

public class b_2 {
    public static void c(b_2 target, Exception error, java.util.List<String> events) {
    }
}
