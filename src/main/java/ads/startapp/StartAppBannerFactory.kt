/*
 * Creates a StartApp banner view for the shared banner factory interface, handing the new Banner
 * to the optional load callback before returning it.
 */
package ads.startapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.startapp.sdk.ads.banner.Banner
import app.ads.listener.BannerFactory
import mini.moon.ads.BannerLoadCallback
import app.config.AdPlacement

internal class StartAppBannerFactory : BannerFactory {
    override fun createView(
        activity: Activity,
        viewGroup: ViewGroup,
        callback: BannerLoadCallback?,
        isTablet: Boolean,
        placement: AdPlacement
    ): View {
        val view = Banner(activity)
        callback?.attachTo(view)
        return view
    }
}
