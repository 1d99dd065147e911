// Stand-in for an SDK-internal class of myTarget (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no myTarget code runs here.
package com.my.target.common;

public class MyTargetConfig {
}
