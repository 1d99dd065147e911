package appopen

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import mini.moon.ads.AdxOpenAppManager

/**
 * Callback của AdX khi load app open ad.
 * - Lỗi load: xoá [adUnitId][AdxOpenAppManager.adUnitId] của manager.
 * - Thành công: lưu ad + thời gian load vào manager rồi chuyển tiếp cho [callback].
 */
class AdxOpenAdLoadCallback(
    private val manager: AdxOpenAppManager,
    private val callback: LoadCallback<AppOpenAd>?
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Unlike the AdMob callback, a failed load clears adUnitId, so a reload after dismissal
        // passes null until the id is set again.
        manager.adUnitId = null
        callback?.onFailure(NullPointerException("Load ad error " + loadAdError.message))
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Stored before onSuccess so listeners see the new ad.
        manager.appOpenAd = ad
        manager.loadTime = System.currentTimeMillis()
        callback?.onSuccess(ad)
    }
}
