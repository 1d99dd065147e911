// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void p(e_2 target, java.util.Map<?, ?> params) {
    }
    public static void q(e_2 target, byte[] response) {
    }
}
