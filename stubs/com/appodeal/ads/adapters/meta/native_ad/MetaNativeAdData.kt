// Stand-in for Appodeal's Meta native ad data (not served) that MetaUnifiedNative builds from a loaded ad.
package com.appodeal.ads.adapters.meta.native_ad

import com.appodeal.ads.MediaAssets
import com.appodeal.ads.unified.UnifiedNativeAd
import com.facebook.ads.NativeAd

class MetaNativeAdData(
    val mediaAssets: MediaAssets,
    val nativeAd: NativeAd,
    title: String,
    description: String,
    callToAction: String,
    rating: Float?,
) : UnifiedNativeAd(title, description, callToAction, rating)
