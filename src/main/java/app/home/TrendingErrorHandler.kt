/*
 * Reacts to a failed recommended list load. When a network is available, it launches a reload of
 * the locally stored trending list in the view model's scope. In every case it logs
 * "on_get_trending_list_error" with the installed Minecraft version, the user agent and the
 * hide-unsupported setting.
 */
package app.home

import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import app.core.Analytics
import kotlinx.coroutines.launch
import ui.logError
import util.MinecraftVersion

internal class TrendingErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A missing ConnectivityManager or no active network leaves networkInfo null, which skips
        // the local reload but not the error logging.
        val connectivity = Analytics.instance.getSystemService("connectivity") as? ConnectivityManager
        val networkInfo = connectivity?.activeNetworkInfo
        // Loads the locally stored trending list when a network is available
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            viewModel.viewModelScope.launch { viewModel.getContentListFromLocal() }
        }
        val c = Analytics.instance
        val pairArray = arrayOf(
            kotlin.Pair("minecraft_version", MinecraftVersion.getInstalledVersionName(c)),
            kotlin.Pair("user_agent", viewModel.remoteConfigRepo.userAgent),
            kotlin.Pair("is_hide_unsupported_content", viewModel.mainSharedPreferences.isHideUnsupportedContent.toString()),
        )
        val mapOf = hashMapOf(*pairArray)
        c.logError("on_get_trending_list_error", e, mapOf)
    }
}
