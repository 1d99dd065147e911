package appopen

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdmobOpenAppManager.AdmobRetryCallback

/**
 * Callback của AdMob khi load app open ad: khi thành công thì lưu [AppOpenAd] và thời điểm load
 * vào manager, rồi báo kết quả cho [callback].
 */
class AdmobOpenAdLoadCallback(
    private val manager: AdmobOpenAppManager,
    callback: AdmobRetryCallback
) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * Kept nullable, so each result is forwarded behind a null check.
     */
    private val callback: LoadCallback<AppOpenAd>? = callback

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The load error becomes an exception holding only its message; the manager's ad and key
        // are left as they are.
        callback?.onFailure(NullPointerException("Load ad error " + loadAdError.message))
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // The ad is stored before onSuccess, so the callback can already read it from the manager.
        manager.appOpenAd = ad
        manager.loadTime = System.currentTimeMillis()
        callback?.onSuccess(ad)
    }
}
