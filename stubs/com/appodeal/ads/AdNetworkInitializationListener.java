// Stand-in for an SDK class of Appodeal (not served): only the members the tree calls.
package com.appodeal.ads;

/** Told when an ad network has started. */
public interface AdNetworkInitializationListener {
    void onInitializationFinished();
}
