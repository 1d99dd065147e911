package app.home

import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import dl.GameInfo
import ij.App
import kotlinx.coroutines.launch
import ui.logError

internal class TrendingErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val connectivity = App.instance!!.getSystemService("connectivity") as? ConnectivityManager
        val networkInfo = connectivity?.activeNetworkInfo
        // Loads the locally stored trending list when a network is available
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            viewModel.viewModelScope.launch { viewModel.getContentListFromLocal() }
        }
        val c = App.instance!!
        // Game version, user agent and the hide-unsupported setting go with the error.
        val pairArray = arrayOf(
            kotlin.Pair("minecraft_version", GameInfo.minecraftVersion()),
            kotlin.Pair("user_agent", viewModel.userAgentProvider.getUserAgent()),
            kotlin.Pair("is_hide_unsupported_content", viewModel.settingsRepository.isHideUnsupportedContent().toString()),
        )
        val mapOf = hashMapOf(*pairArray)
        c.logError("on_get_trending_list_error", e, mapOf)
    }
}
