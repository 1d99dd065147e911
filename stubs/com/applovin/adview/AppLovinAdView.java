// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.adview;

public class AppLovinAdView extends android.widget.FrameLayout {
    public AppLovinAdView(android.content.Context context) {
        super(context);
    }
}
