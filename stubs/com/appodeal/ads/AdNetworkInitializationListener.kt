// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads

import com.appodeal.ads.networking.LoadingError

interface AdNetworkInitializationListener {
    fun onInitializationFailed(error: LoadingError?)
    fun onInitializationFinished()
}
