/*
 * Base holder for recommended-app rows that reports analytics. bind logs a view event keyed by
 * package name, and openApp passes the package to StoreLauncher.openApp and then logs a click
 * event. Subclasses must call super.bind to keep the view logging.
 */
package ui.recommendation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mini.moon.recommendation.ItemRecommendedApp
import store.StoreLauncher
import ui.AnalyticsTracker

abstract class RecommendedAppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Remembers the last bound package, so rebinding the same app logs no new view, while a
     * recycled holder bound to a different app logs again.
     */
    private var lastPackageName: String? = null

    open fun bind(app: ItemRecommendedApp) {
        if (lastPackageName != app.packageName) {
            lastPackageName = app.packageName
            val context = itemView.context
            // The single package_name entry is copied as a string into the Bundle passed to the
            // logger.
            val params = hashMapOf("package_name" to app.packageName)
            if (context != null) {
                val analytics = AnalyticsTracker.from(context)
                val bundle = Bundle()
                for ((key, value) in params.entries) {
                    bundle.putString(key, value)
                }
                analytics.logger.logEvent(bundle, "view_recommended_app")
            }
        }
    }

    /**
     * The click event is logged after StoreLauncher.openApp returns, so a throw from that call means
     * no event is logged.
     */
    fun openApp(app: ItemRecommendedApp) {
        StoreLauncher.openApp(itemView.context, app.packageName)
        val context = itemView.context
        val params = hashMapOf("package_name" to app.packageName)
        if (context != null) {
            val analytics = AnalyticsTracker.from(context)
            val bundle = Bundle()
            for ((key, value) in params.entries) {
                bundle.putString(key, value)
            }
            analytics.logger.logEvent(bundle, "click_recommended_app")
        }
    }

}
