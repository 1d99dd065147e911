// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
