// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.config

import org.zaldetra.sdk.adapter.DemandId

sealed class BidonError(message: String) : Throwable(message) {
    class NetworkError(val demandId: DemandId?) : BidonError("network error")
    class NoFill(val demandId: DemandId?) : BidonError("no fill")
    class Unspecified(val demandId: DemandId?) : BidonError("unspecified")
}
