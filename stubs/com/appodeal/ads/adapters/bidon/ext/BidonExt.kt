// Stand-in for Appodeal's Bidon adapter's mappings (not served): an ad's revenue data and an error's loading error.
package com.appodeal.ads.adapters.bidon.ext

import com.appodeal.ads.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError
import org.zaldetra.sdk.ads.Ad
import org.zaldetra.sdk.config.BidonError

fun Ad.toImpressionLevelData(): ImpressionLevelData = ImpressionLevelData(null, null)

fun BidonError.toLoadError(): LoadingError = when (this) {
    is BidonError.NoFill -> LoadingError.NoFill
    is BidonError.NetworkError -> LoadingError.ConnectionError
    else -> LoadingError.InternalError
}
