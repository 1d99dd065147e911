/*
 * Loads a single StartApp native ad and renders it into a NativeAdView. load replaces the stored
 * StartAppNativeAd and asks for one ad with bitmaps downloaded automatically. An empty result
 * counts as an error. bind reads the first loaded ad, picks a layout from the view's size and
 * inflates it. It then fills the icon, title, description, media and call-to-action. The inflated
 * layout replaces the view's children. bind before a successful load hides the view.
 */
package ads.startapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

internal class StartAppNativeController : NativeAdAdapter {
    private var nativeAd: StartAppNativeAd? = null
    override fun bind(view: NativeAdView) {
        // A null ad holder or an empty list hides the container, so nothing stale or blank is
        // shown.
        if (nativeAd?.nativeAds.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        else view.visibility = View.VISIBLE
        // The emptiness check above guarantees that index 0 exists, so the !! cannot fail here.
        val ad = nativeAd?.nativeAds?.get(0)!!

        // Layout is picked by the size's ordinal; no size falls back to the default layout
        val layoutId = when (view.adSize?.ordinal) {
            2 -> R.layout.startio_native_ad_view_full_screen
            0 -> R.layout.startio_native_ad_view_small
            3 -> R.layout.startio_native_ad_view_collapsible
            else -> R.layout.startio_native_ad_view
        }

        // Inflate layout
        val inflate = LayoutInflater.from(view.context).inflate(layoutId, view, false)

        // Ánh xạ View từ layout inflate được
        val iconImage = inflate.findViewById<ImageView>(R.id.icon)
        val titleText = inflate.findViewById<TextView>(R.id.primary)
        val descriptionText = inflate.findViewById<TextView>(R.id.body)
        val mediaView = inflate.findViewById<ImageView>(R.id.media_view)
        // Icon, title and CTA are used without null checks, so every chosen layout must contain
        // them. Body and media may be absent.
        val ctaButton = inflate.findViewById<Button>(R.id.cta)

        // Bind data
        iconImage.setImageBitmap(ad.secondaryImageBitmap)
        mediaView?.setImageBitmap(ad.imageBitmap)
        titleText.text = ad.title
        descriptionText?.text = ad.description
        ctaButton.text = ad.callToAction
        // Only the CTA button is registered, so taps elsewhere in the layout are not reported to
        // StartApp.
        ad.registerViewForInteraction(ctaButton)

        // Old children are cleared first, so binding again swaps the content instead of stacking
        // layouts.
        view.removeAllViews()
        view.addView(inflate)
    }

    override fun load(
        context: Context,
        listener: AdAdapterListener?
    ): NativeAdAdapter {
        nativeAd = StartAppNativeAd(context)
        val preferences = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(true)
            .setPrimaryImageSize(2)

        nativeAd?.loadAd(preferences, object : AdEventListener {
            override fun onReceiveAd(arg0: Ad) {
                // The list is read from the field when the callback runs, and a load with zero ads
                // is reported as an error.
                if (nativeAd?.nativeAds.isNullOrEmpty()) {
                    listener?.onError("Load success but empty ads")
                    return
                }
                listener?.onLoaded(this@StartAppNativeController)
            }

            override fun onFailedToReceiveAd(arg0: Ad?) {
                listener?.onError(arg0?.errorMessage ?: "")
            }
        })
        return this
    }
}
