/*
 * Picks between main and reserve servers by probing the reserve ones once. initServices checks the
 * reserve API and the reserve data server in parallel, stores each outcome in a flag and logs it.
 * It emits a single Unit only after both checks end. getActiveApi and getBaseUrl read those flags
 * on every call.
 */
package app.api

import app.core.Analytics
import app.modules.NetworkModule
import app.repo.RepoSettings
import app.util.applySchedulers
import app.util.toBundle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ui.AnalyticsLoggerBuilder

class ApiServiceProviderImpl(
    private val apiMain: ApiService,
    private val apiReserve: ApiService,
    private val dataReserve: ApiService,
    private val remoteConfigRepo: RepoSettings,
) : ApiServiceProvider {
    /**
     * This flag starts true, so getActiveApi returns the reserve API until a probe fails.
     * isReserveData starts false, so getBaseUrl returns the main data URL until a probe succeeds.
     */
    private var isReserveActive = true
    private var isReserveData = false

    override fun initServices() = flow {
        coroutineScope {
            launch {
                // A null status or any thrown error, such as a timeout, marks the reserve as
                // unusable.
                isReserveActive = try {
                    val status = apiReserve.getStatus(remoteConfigRepo.pageCount)
                    status != null
                } catch (e: Throwable) {
                    false
                }
                hashMapOf(
                    "is_enabled_reserve" to isReserveActive.toString()
                ).run {
                    AnalyticsLoggerBuilder(Analytics.instance!!).build().getLogger()
                        .logEvent(parameters = this.toBundle(), eventName = "on_select_api_server")
                }
            }
            launch {
                isReserveData = try {
                    val status = dataReserve.getStatus(remoteConfigRepo.pageCount)
                    status != null
                } catch (e: Throwable) {
                    false
                }
                hashMapOf(
                    "is_enabled_reserve" to isReserveData.toString()
                ).run {
                    AnalyticsLoggerBuilder(Analytics.instance!!).build().getLogger()
                        .logEvent(parameters = this.toBundle(), eventName = "on_select_data_server")
                }
            }
        }
        emit(Unit)
    }.applySchedulers()

    override fun getActiveApi() = if (isReserveActive) apiReserve else apiMain

    override fun getBaseUrl() =
        if (isReserveData.not()) NetworkModule.DATA_MAIN_URL
        else NetworkModule.DATA_RESERVE_URL
}
