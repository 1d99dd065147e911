/*
 * Adapts a PAG native ad to the app's NativeAdAdapter. load requests the ad asynchronously and
 * keeps it in nativeAd. bind then inflates a layout matching the NativeAdView's size, fills it
 * from the ad data and swaps it in. bind needs a finished load; before one, or after a failed one,
 * it returns without changing the view.
 */
package ads.pangle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import appopen.NativeAdSize
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

class PagNativeAd(val adUnitId: String?) : NativeAdAdapter {
    /**
     * Set by the load listener; null until a load succeeds, and reset to null on error or on a
     * null ad.
     */
    var nativeAd: PAGNativeAd? = null

    override fun load(context: Context, callback: AdAdapterListener?): NativeAdAdapter {
        // Without an ad unit id, no request is made and no callback fires, yet the adapter is
        // still returned.
        val id = adUnitId ?: return this

        PAGNativeAd.loadAd(id, PAGNativeRequest(), object : PAGNativeAdLoadListener {
            override fun onAdLoaded(ad: PAGNativeAd?) {
                nativeAd = ad
                if (ad != null) {
                    callback?.onLoaded(this@PagNativeAd)
                } else {
                    callback?.onError("pagNativeAd is null")
                }
            }

            override fun onError(code: Int, message: String) {
                nativeAd = null
                callback?.onError(message)
            }
        })

        // Returns before the result arrives; the outcome reaches the caller only through the
        // callback.
        return this
    }

    override fun bind(nativeAdView: NativeAdView) {
        val id = adUnitId ?: return
        val ad = nativeAd ?: return
        val data = ad.getNativeAdData() ?: return

        val context = nativeAdView.context
        // Picks the layout from the view's size: for example, SMALL uses the small layout, and any
        // size not listed gets the default layout.
        val layoutId = when (nativeAdView.adSize) {
            NativeAdSize.SMALL -> R.layout.max_native_ad_view_small
            NativeAdSize.FULL_SCREEN_TEMPLATE -> R.layout.max_native_ad_view_full_screen
            NativeAdSize.COLLAPSIBLE -> R.layout.max_native_ad_view_collapsible
            else -> R.layout.max_native_ad_view
        }

        // Inflated without attaching, so it can be filled and registered before it replaces the
        // NativeAdView's children.
        val adView =
            LayoutInflater.from(context).inflate(layoutId, nativeAdView, false) as ViewGroup

        val titleView = adView.findViewById<TextView>(R.id.primary)
        // Body, icon and media holders are looked up as nullable and skipped when a layout lacks
        // them; title and CTA are used without null checks.
        val bodyView = adView.findViewById<TextView?>(R.id.body)
        val iconView = adView.findViewById<ImageView?>(R.id.icon)
        val ctaView = adView.findViewById<TextView>(R.id.cta)
        val mediaContainer =
            adView.findViewById<FrameLayout?>(R.id.media_view)

        titleView.text = data.getTitle()
        bodyView?.text = data.getDescription()
        data.getIcon()?.getImageUrl()?.let { url ->
            iconView?.let { Glide.with(context).load(url).into(it) }
        }
        // A null or blank button text falls back to "Download".
        ctaView.text = data.getButtonText()?.takeIf { it.isNotBlank() } ?: "Download"

        data.getMediaView()?.let {
            mediaContainer?.addView(it)
        }

        // The whole ad view is registered as clickable and the CTA as the creative view; the
        // listener ignores show, click and dismiss events.
        nativeAd?.registerViewForInteraction(
            adView,
            listOf(adView),
            listOf(ctaView),
            null,
            NativeInteractionListener()
        )

        // Clearing first means repeated binds leave only the newest ad view inside the
        // NativeAdView.
        nativeAdView.removeAllViews()
        nativeAdView.addView(adView)
    }

    class NativeInteractionListener : PAGNativeAdInteractionListener {
        override fun onAdShowed() {
        }

        override fun onAdClicked() {
        }

        override fun onAdDismissed() {
        }
    }
}
