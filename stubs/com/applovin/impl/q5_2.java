// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl;

public class q5_2 {
}
