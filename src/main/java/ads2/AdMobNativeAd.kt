/*
 * Loads one Google native ad and fills the app's NativeAdView with its assets. load builds an
 * AdLoader whose native-ad handler stores the ad and reports onLoaded, while NativeAdListener
 * reports load failures. bind only does something after such a success, because it returns early
 * while nativeAd is null. It copies the headline, call to action, body, icon, and either the star
 * rating or the store or advertiser text into the app's views, registers each asset view with the
 * SDK's NativeAdView, and attaches the ad last. Any exception thrown while binding is printed and
 * swallowed.
 */
package ads2

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

class AdMobNativeAd(val adUnitId: String?) : NativeAdAdapter {

    var nativeAd: NativeAd? = null

    override fun load(
        context: Context,
        listener: AdAdapterListener?
    ): NativeAdAdapter {
        // A null unit id returns without loading, and the listener is never called.
        val adUnitId = this.adUnitId ?: return this
        val adLoader =
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad ->
                    nativeAd = ad
                    listener?.onLoaded(this)
                }
                .withAdListener(NativeAdListener(listener))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(3)
                        .build()
                )
                .build()

        adLoader.loadAd(AdRequestFactory().build())

        return this
    }

    override fun bind(
        view: NativeAdView
    ) {
        try {

            adUnitId ?: return
            nativeAd ?: return

            var store = nativeAd?.store
            val advertiser = nativeAd?.advertiser
            val headline = nativeAd?.headline
            val body = nativeAd?.body
            val cta = nativeAd?.callToAction
            val starRating = nativeAd?.starRating
            val icon = nativeAd?.icon

            // When the extras bundle has a "social_context" entry, its string replaces the ad body
            // as the body text.
            val socialContext = nativeAd?.extras
            var bodyString = body
            if (socialContext != null && socialContext.containsKey("social_context")) {
                bodyString = socialContext.getString("social_context")
            }

            // Both views are looked up under the passed view. If native_ad_view is missing,
            // assigning null to this non-null type throws, and the catch below ends binding.
            val adView: com.google.android.gms.ads.nativead.NativeAdView = view.findViewById(
                R.id.native_ad_view
            )
            val mediaView = view.findViewById<MediaView>(R.id.media_view)
            adView.let {
                // Register the view used for each individual asset.
                it.callToActionView = view.callToActionView
                it.headlineView = view.primaryTextView
                it.mediaView = mediaView
                view.secondaryTextView?.visibility = View.VISIBLE
                val adStore = nativeAd?.store
                val adAdvertiser = nativeAd?.advertiser
                // Store text is used only when a store is present and the advertiser is empty;
                // otherwise a non-empty advertiser is used, else an empty string. Example: store
                // "X" with advertiser "" shows "X", and store "X" with advertiser "Y" shows "Y".
                store = if (!TextUtils.isEmpty(adStore) && TextUtils.isEmpty(adAdvertiser)) {
                    it.storeView = view.secondaryTextView
                    store
                } else if (!TextUtils.isEmpty(advertiser)) {
                    it.advertiserView = view.secondaryTextView
                    advertiser
                } else {
                    ""
                }

                view.primaryTextView?.text = headline
                view.callToActionView?.text = cta

                //  Set the secondary view to be the star rating if available.
                if (starRating != null && starRating > 0) {
                    view.secondaryTextView?.visibility = View.GONE
                    view.ratingBar?.visibility = View.VISIBLE
                    view.ratingBar?.max = 5
                    view.ratingBar?.rating = starRating.toFloat()
                    view.ratingBar?.let {
                        adView.starRatingView = it
                    }
                } else {
                    view.secondaryTextView?.text = store
                    view.secondaryTextView?.visibility = View.VISIBLE
                    view.ratingBar?.visibility = View.GONE
                }

                if (icon != null) {
                    view.iconView?.visibility = View.VISIBLE
                    view.iconView?.setImageDrawable(icon.drawable)
                } else {
                    view.iconView?.visibility = View.GONE
                }
                // The body view is registered only when the layout provides one.
                view.bodyTextView?.let {
                    it.text = bodyString
                    adView.bodyView = view.bodyTextView
                }

                // Called last, once all asset views are registered on adView; the elvis return
                // exits without attaching if nativeAd is null.
                adView.setNativeAd(nativeAd ?: return)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
