/*
 * Loads one AppLovin native ad and renders it into a NativeAdView. load keeps both the loader and
 * the MaxAd it returns, and bind needs both, so bind quietly does nothing until a load has
 * succeeded. bind picks a layout from the view's adSize, builds a binder mapping that layout's
 * view ids, and replaces the view's children with a new MaxNativeAdView. It then asks the same
 * loader that fetched the ad to render it into that view.
 */
package ads

import android.content.Context
import appopen.NativeAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.appodeal.ads.j_2
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

class AppLovinNativeAd(private val adUnitId: String) : NativeAdAdapter {

    private var loadedAd: MaxAd? = null
    private var nativeLoader: MaxNativeAdLoader? = null

    override fun load(
        context: Context,
        listener: AdAdapterListener?
    ): NativeAdAdapter {
        val nativeAdLoader = MaxNativeAdLoader(adUnitId, context)
        nativeLoader = nativeAdLoader
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(
                maxNativeAdView: MaxNativeAdView?,
                ad: MaxAd
            ) {
                super.onNativeAdLoaded(maxNativeAdView, ad)
                // The ad is stored before the listener is told, so a bind called from onLoaded
                // finds it.
                loadedAd = ad
                listener?.onLoaded(this@AppLovinNativeAd)
            }

            override fun onNativeAdLoadFailed(
                unitId: String,
                e: MaxError
            ) {
                super.onNativeAdLoadFailed(unitId, e)
                listener?.onError(e.message)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                super.onNativeAdClicked(ad)

            }

        })
        nativeAdLoader.loadAd()
        return this
    }

    override fun bind(view: NativeAdView) {
        // Precondition: a successful load on this instance; otherwise the view is left untouched.
        if (loadedAd == null || nativeLoader == null) return
        // Any size other than the three listed falls back to the default max_native_ad_view
        // layout.
        val layoutRes = when (view.adSize) {
            NativeAdSize.FULL_SCREEN -> R.layout.max_native_ad_view_full_screen
            NativeAdSize.SMALL -> R.layout.max_native_ad_view_small
            NativeAdSize.COLLAPSIBLE -> R.layout.max_native_ad_view_collapsible
            else -> R.layout.max_native_ad_view
        }

        val bind = MaxNativeAdViewBinder.Builder(layoutRes)
            .setTitleTextViewId(R.id.primary)
            .setAdvertiserTextViewId(R.id.secondary)
            .setIconImageViewId(R.id.icon)
            .setMediaContentViewGroupId(R.id.media_view)
            .setCallToActionButtonId(R.id.cta)
        // A SMALL view, for example, uses max_native_ad_view_small with title, advertiser, icon,
        // media and button bound, but no body text.
        if (view.adSize != NativeAdSize.SMALL) {
            bind.setBodyTextViewId(R.id.body)
        }
        val adView = MaxNativeAdView(bind.build(), view.context)
        // Old children are removed so that repeated binds leave only one ad view inside.
        view.removeAllViews()
        view.addView(adView)
        nativeLoader?.setRevenueListener(j_2(view.context, 4))
        // Rendering goes through the loader that loaded the ad, not a new one.
        nativeLoader?.render(adView, loadedAd)
    }
}
