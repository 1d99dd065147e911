package app.view

import app.core.Analytics
import app.network.ConnectivityLiveData

/**
 * Passes the shared Analytics.instance to ConnectivityLiveData, so every DefaultBridge reports through one
 * instance.
 */
class DefaultBridge : ConnectivityLiveData(Analytics.instance)
