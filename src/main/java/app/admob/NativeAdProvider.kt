/*
 * Loads one native ad through AdLoader and fills a NativeAdView layout with its assets. load keeps
 * the ad in nativeAd and signals onLoaded or onError. bind must run afterwards, since it changes
 * nothing while nativeAd is null. bind maps the layout's text, icon, rating and media views onto
 * the SDK view and then registers the ad on it.
 */
package app.admob

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import android.app.Activity
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import mini.moon.ads.NativeAdView
import mini.moon.ads.R
import ads2.AdRequestFactory

class NativeAdProvider(private val adUnitId: String?) : NativeAdAdapter{


     /**
      * Replaced on each successful load; bind reads whatever ad it holds at call time.
      */
     var nativeAd: NativeAd? = null

    @SuppressLint("MissingPermission", "VisibleForTests")
    override fun load(context: Context, cb: AdAdapterListener?): NativeAdAdapter {

        adUnitId ?: return this
        AdLoader.Builder(context, adUnitId).forNativeAd { ad ->
            // The ad is stored and the listener told even when the Activity is already gone; the
            // ad is then destroyed at once.
            nativeAd = ad
            cb?.onLoaded(this)
            if (context is Activity && context.isDestroyed) {
                ad.destroy()
            }
        }.withAdListener(
            object : AdListener() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    cb?.onError(adError.message)
                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            .loadAd(AdRequestFactory().build())

        return this
    }

    override fun bind(adView: NativeAdView) {

        // Any exception inside, for example when the view with id native_ad_view is not the SDK's
        // NativeAdView, is printed and the view is left partly bound.
        try {
            adUnitId ?: return
            nativeAd ?: return
            val store = nativeAd?.store
            val advertiser = nativeAd?.advertiser
            val headline = nativeAd?.headline
            val body = nativeAd?.body
            val cta = nativeAd?.callToAction
            val starRating = nativeAd?.starRating
            val icon = nativeAd?.icon
            val view: View = adView.findViewById(R.id.native_ad_view)
            val adViewNative = view as com.google.android.gms.ads.nativead.NativeAdView

            val mediaView = adView.findViewById<View>(R.id.media_view) as MediaView

            adViewNative.callToActionView = adView.callToActionView
            adViewNative.headlineView = adView.primaryTextView

            //show media view
            adViewNative.mediaView = mediaView
            // Made visible here, though the rating branch below may hide it again.
            adView.secondaryTextView?.visibility = View.VISIBLE


            val hasStore = !TextUtils.isEmpty(nativeAd!!.store)
            val hasAdvertiser = !TextUtils.isEmpty(nativeAd!!.advertiser)

            // Picks the secondary text: the store only when there is no advertiser, and the
            // advertiser whenever one is present. A store with an empty advertiser gives the
            // store; when both are set, the advertiser wins.
            val storeOrAdvertiser = when {
                hasStore && !hasAdvertiser -> {
                    // Show store details if no advertiser is present
                    adViewNative.storeView = adView.secondaryTextView
                    store ?: ""
                }
                hasAdvertiser -> {
                    // Show advertiser store if advertiser is present
                    adViewNative.advertiserView = adView.secondaryTextView
                    advertiser ?: ""
                }
                // If neither store nor advertiser is present, set storeOrAdvertiser to an empty string
                else -> ""
            }
            adView.primaryTextView?.text = headline
            adView.callToActionView?.text = cta

            //  if the app is rated, show the rating
            if (starRating != null && starRating > 0) {
                adView.secondaryTextView?.visibility = View.GONE
                adView.ratingBar?.visibility = View.VISIBLE
                adView.ratingBar?.max = 5
                adView.ratingBar?.rating = starRating.toFloat()
                adView.ratingBar?.let { adViewNative.starRatingView = it }
            } else {
                adView.secondaryTextView?.text = storeOrAdvertiser
                adView.secondaryTextView?.visibility = View.VISIBLE
                adView.ratingBar?.visibility = View.GONE
            }

            if (icon != null) {
                adView.iconView?.visibility = View.VISIBLE
                adView.iconView?.setImageDrawable(icon.drawable)
            } else {
                adView.iconView?.visibility = View.GONE
            }

            // The body text is only set and registered when the layout has a body view.
            if (adView.bodyTextView != null) {
                adView.bodyTextView?.text = body
                adViewNative.bodyView = adView.bodyTextView

            }

            // setNativeAd comes last, so the SDK sees every asset view assigned above.
            nativeAd?.let { adViewNative.setNativeAd(it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
