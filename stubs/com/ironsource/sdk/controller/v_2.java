// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls.
package com.ironsource.sdk.controller;

import com.ironsource.d8_2;

/** The controller. */
public class v_2 {
    /** Handles a message; the stand-in has no web controller to hand it to. */
    public static void l(v_2 controller, d8_2 message) {
    }
}
