// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no IronSource code runs here.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
