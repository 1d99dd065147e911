/*
 * Starts service initialization on the IO dispatcher and posts to navigateChannel once a result or
 * an error arrives, so the splash screen moves on either way. Errors are also logged through the
 * analytics tracker.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import app.api.ApiServiceProvider
import app.core.Analytics
import app.flow.datastate.toDataStateFlow
import app.livedata.StartupLiveData
import app.launch.NetworkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ui.AnalyticsTracker2

class SplashViewModel(
    val apiServiceProvider: ApiServiceProvider
) : NetworkViewModel() {

    val navigateChannel = StartupLiveData<Unit>()

    fun initServices() {
        viewModelScope.launch {
            apiServiceProvider.initServices().toDataStateFlow()
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    result.onResult {
                        navigateChannel.postValue(Unit)
                    }
                    result.onError { throwable ->
                        navigateChannel.postValue(Unit)
                        // Analytics.instance is force-unwrapped, so it must be set before an init
                        // error is reported.
                        AnalyticsTracker2.logError(Analytics.instance!!, "on_init_services_error", throwable, null)
                    }
                }
        }
    }
}
