/*
 * Reports native ad load failures to the adapter listener as onError with the SDK message; success
 * is reported by AdMobNativeAd's own native-ad handler, not here.
 */
package ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.ads.listener.AdAdapterListener

class NativeAdListener(val adapterListener: AdAdapterListener?) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        adapterListener?.onError(adError.message)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
