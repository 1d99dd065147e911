// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no IronSource ad runs here.
package com.ironsource;

public class z8 {
    public static class a_2 {
        public static void b(a_2 target) {
        }
    }
}
