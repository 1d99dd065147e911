/*
 * Loads the language list once, when the view model is created, and exposes it as LiveData
 * together with the entry currently marked selected. Load failures are passed to the inherited
 * error channel, carrying a readable message only when the device looks offline.
 */
package app.language

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.Analytics
import app.flow.datastate.toDataStateFlow
import app.language2.LanguageEntry
import app.launch.NetworkViewModel
import core.data.repo.LanguageRepo
import core.data.repo.MarketingRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters

class LanguageViewModel(
    val languageParameters: LanguageParameters,
    val languageRepo: LanguageRepo,
    val marketingRepo: MarketingRepo
) : NetworkViewModel() {

    val languagesState = MutableLiveData<List<LanguageEntry>>()

    /**
     * Yields the first entry whose selected flag is set, or null when none is or the list is
     * empty.
     */
    val selectedLanguage =
        languagesState.map { languages -> languages.find { it.selected } }

    init {
        // Collection runs on the view model scope, and flowOn moves only the upstream work to IO,
        // so setting value directly happens off the IO threads.
        viewModelScope.launch {
            languageRepo.getLanguages().toDataStateFlow().flowOn(Dispatchers.IO)
                .collect { dataState ->
                    dataState.onResult { languages -> languagesState.value = languages }
                    dataState.onError {
                        // Report the network message only when the device is offline
                        val context = Analytics.instance
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        val activeNetworkInfo = manager?.activeNetworkInfo
                        // For example, with an active connecting network the error is a
                        // message-less Throwable; with no manager or no active network, it carries
                        // the localized network message.
                        val error = if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                            Throwable()
                        } else {
                            Throwable(context.getString(R.string.network_error_message))
                        }
                        postError(error)
                    }
                }
        }
    }
}
