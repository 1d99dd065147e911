// Stand-in for Appodeal's Meta network adapter (not served): its ad unit params and its error mapping.
package com.appodeal.ads.adapters.meta

import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.networking.LoadingError
import com.facebook.ads.AdError

class MetaAdUnitParams(val placementId: String) : AdUnitParams

object MetaNetwork {
    fun mapError(error: AdError?): LoadingError = when (error?.errorCode) {
        AdError.NO_FILL_ERROR_CODE -> LoadingError.NoFill
        null -> LoadingError.InternalError
        else -> LoadingError.RequestError
    }
}
