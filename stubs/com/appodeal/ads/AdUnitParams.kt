// Stand-in for the Appodeal SDK's network request params and show errors (not served), as the tree's IAB adapters name them.
package com.appodeal.ads

interface AdUnitParams

sealed class ShowError(val message: String?) {
    sealed class NetworkShowError(message: String?) : ShowError(message) {
        class ErrorOnCallback @JvmOverloads constructor(message: String?, val code: Int? = null) : NetworkShowError(message)
        object ErrorDuringShow : NetworkShowError("error during show")
    }
}
