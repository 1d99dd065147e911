// Stand-in for an SDK-internal class of Tapjoy (its connect core): only the members the tree calls.
// There is no Tapjoy server on this host, so there is nothing left to complete.
package com.tapjoy

open class TapjoyConnectCore {
    fun completeConnectCall() {
    }
}
