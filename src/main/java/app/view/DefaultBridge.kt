package app.view

import ej.BridgeBase
import ij.Analytics

/**
 * Passes the shared Analytics.instance to BridgeBase, so every DefaultBridge reports through one
 * instance.
 */
class DefaultBridge : BridgeBase(Analytics.instance)
