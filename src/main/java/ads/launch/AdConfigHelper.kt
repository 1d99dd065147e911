/*
 * Groups static helpers that read placement state from AdConfigManager and that start a splash
 * full-screen ad through AdManager.
 */
package ads.launch

import android.app.Activity
import android.content.Context
import app.config.AdConfigManager
import app.config.AdUnit2
import mini.moon.ads.AdManager

object AdConfigHelper {

fun isPlacementEnabled(context: Context, placement: String): Boolean {
    val adConfigManager = AdConfigManager.getInstance(context)
    return adConfigManager.isEnabled(placement)
}

/**
 * Returns true only when the "full_splash" list holds at least one enabled unit. A missing config,
 * missing map entry or empty list gives false.
 */
fun hasFullSplash(activity: Activity): Boolean {
    val adConfigManager = AdConfigManager.getInstance(activity)
    val adMap = adConfigManager.getConfig()
    @Suppress("UNCHECKED_CAST")
    val placements: List<AdUnit2>? = adMap?.placements?.get("full_splash") as List<AdUnit2>?
    return placements?.firstOrNull { it.enabled } != null
}

/**
 * Calls onFinish through AdManager once the full-screen flow for the placement ends, passing false
 * as the last flag.
 */
fun showSplash(
    activity: Activity,
    placement: String,
    onFinish: Runnable
) {
    val manager = AdManager.getInstance(activity)
    manager.showFullScreenWithCallback(
        activity,
        onFinish,
        placement,
        false
    )
}
}
