/*
 * Adapts Appodeal native ads to NativeAdAdapter. load reports at once when Appodeal holds a native
 * ad; otherwise it parks the listener in NativeListener until the next native load event or a
 * timeout. bind renders into the given NativeAdView: it polls until an ad exists, inflates a
 * layout chosen by the view's adSize, swaps it into the view and registers the ad with it.
 */
package app.ads.mediation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import appopen.NativeAdSize
import com.appodeal.ads.Appodeal
import com.appodeal.ads.nativead.NativeAdView as AppodealNativeAdView
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

class AppodealNativeAd(val placement: String?) : NativeAdAdapter {

    override fun bind(view: NativeAdView) {
        renderAd(view)
    }

    override fun load(context: Context, listener: AdAdapterListener?): NativeAdAdapter {
        if (Appodeal.isLoaded(Appodeal.NATIVE)) {
            listener?.onLoaded(this)
        } else {
            listener?.let { NativeListener.addEntry(this, it) }
        }
        return this
    }

    fun renderAd(view: NativeAdView, attempt: Int = 0) {
        view.context.findActivity()?.let { activity ->
            if (!Appodeal.isLoaded(Appodeal.NATIVE)) {
                // Polls every 100 ms. Attempts 0 through 150 each post one more, so waiting stops
                // after 151 retries, about 15 s. A finishing or destroyed activity ends the chain
                // early.
                if (attempt > 150) return // Прекращаем попытки через 15 сек
                view.postDelayed({
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        renderAd(view, attempt + 1)
                    }
                }, 100)
                return
            }

            // Takes one ad from Appodeal; if none comes back, the view is left unchanged.
            val ad = Appodeal.getNativeAds(1).firstOrNull() ?: return

            // Выбор лейаута
            val layoutRes = when (view.adSize) {
                NativeAdSize.SMALL -> R.layout.appodeal_native_ad_view_small
                NativeAdSize.FULL_SCREEN -> R.layout.appodeal_native_ad_view_full_screen
                NativeAdSize.COLLAPSIBLE -> R.layout.appodeal_native_ad_view_collapsible
                else -> R.layout.appodeal_native_ad_view
            }

            // Создаем View-шаблон
            val nativeView = LayoutInflater.from(activity).inflate(layoutRes, view, false)
            val appodealNativeView = nativeView.findViewById<AppodealNativeAdView>(R.id.native_ad_view)

            // Очищаем и наполняем контейнер
            view.removeAllViews()
            view.addView(nativeView)

            // Регистрация элементов
            val p = placement
            // Registers with the placement only when it is non-blank and the ad can show there;
            // otherwise the default placement is used.
            if (p != null && !p.isBlank() && ad.canShow(activity, p)) {
                appodealNativeView.registerView(ad, p)
            } else {
                appodealNativeView.registerView(ad)
            }
        }
    }

    /**
     * Walks the ContextWrapper chain to the first Activity. Returns null when none is found, and
     * renderAd then does nothing.
     */
    private fun Context.findActivity(): Activity? {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
