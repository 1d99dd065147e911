// Stand-in for an SDK-internal class of Unity Ads (the state of a show operation): only the members
// the tree calls. The ad SDK is not part of the app; its deferred task does nothing here.
package com.unity3d.services.ads.operation.show

class ShowOperationState {
    companion object {
        @JvmStatic
        fun a(state: ShowOperationState) {
        }
    }
}
