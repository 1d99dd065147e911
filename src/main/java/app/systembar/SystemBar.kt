package app.systembar

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Dark status bar icons when [light] is true (for a light status bar colour), light icons
 * otherwise.
 */
fun setLightStatusBar(activity: Activity, light: Boolean) {
    // The compat controller applies the icon colour on older API levels as well as new ones.
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = light
}
