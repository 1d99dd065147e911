// Stand-in for the Appodeal AdMob mediation banner's listener (not served) that AdmobMediationBanner
// builds: a loaded banner view goes to the callback with its height, a failure as no fill.
package com.appodeal.ads.adapters.admobmediation.banner

import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(private val index: Int, private val callback: UnifiedBannerCallback, private val view: AdView) : AdListener() {
    override fun onAdLoaded() = callback.onAdLoaded(view, view.height)

    override fun onAdFailedToLoad(loadAdError: LoadAdError) = callback.onAdLoadFailed(LoadingError.NoFill)

    override fun onAdClicked() = callback.onAdClicked()
}
