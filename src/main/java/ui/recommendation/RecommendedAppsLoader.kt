/*
 * Builds the queue of apps to recommend. It reads a JSON app list from remote config under the
 * adapter's placement key, parses it with Gson and filters it by what is installed. A null key or
 * a blank value gives an empty queue. So does any thrown error, which is also reported through
 * trackError.
 */
package ui.recommendation

import android.content.pm.PackageManager
import com.google.gson.Gson
import mini.moon.recommendation.ItemRecommendedApp
import ui.trackError

class RecommendedAppsLoader(
  private val request: RecommendedAppAdapter<*, *>
) : () -> ArrayDeque<ItemRecommendedApp> {
  override fun invoke(): ArrayDeque<ItemRecommendedApp> {
    val key = request.placement
    val context = request.activity
    val data = try {
      if (key!=null) {
        val text = request.remoteConfig.value.getString(key)?.takeIf { it.isNotBlank() }
        if (text != null) {
          val type = AppListTypeToken().type
          val apps: List<ItemRecommendedApp> = Gson().fromJson(text, type)
          // Keep only the apps that are not installed on this device
          apps.filterNot {
            try {
              // This call succeeds only for an installed package, so true here drops the app.
              context.packageManager.getPackageInfo(it.packageName, 0)
              true
            } catch (e: PackageManager.NameNotFoundException) {
              false
            }
          }
        } else emptyList()
      } else emptyList()
    } catch (e: Throwable) {
      context.trackError("on_build_recommended_apps_error", e, null)
      emptyList()
    }
    return ArrayDeque(data)
  }
}
