/*
 * Converts a BannerFormat to a fixed AdMob AdSize. The when covers every format, and Adaptive
 * resolves to a leaderboard on tablets and a banner otherwise.
 */
package org.zaldetra.admob

import android.app.Activity
import com.google.android.gms.ads.AdSize
import org.zaldetra.sdk.ads.banner.BannerFormat
import org.zaldetra.sdk.ads.banner.helper.DeviceInfo

fun BannerFormat.toAdSize(context: Activity): AdSize {
    return when (this) {
        BannerFormat.Banner -> AdSize.BANNER
        BannerFormat.LeaderBoard -> AdSize.LEADERBOARD
        BannerFormat.MRec -> AdSize.MEDIUM_RECTANGLE
        // Adaptive picks a fixed size depending on the device type
        BannerFormat.Adaptive -> {
            if (DeviceInfo.isTablet()) {
                AdSize.LEADERBOARD
            } else {
                AdSize.BANNER
            }
        }
    }
}
