// Stand-in for AppLovin's Google mediation adapter (not served): only the members the tree calls.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public void log(String message) {
        android.util.Log.d("GoogleMediationAdapter", message);
    }
}
