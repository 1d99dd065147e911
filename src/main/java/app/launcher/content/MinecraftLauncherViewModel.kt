/*
 * Holds the content being shown in LiveData and records a successful install. reportInstallSuccess
 * starts a background write of the content marked as installed, and that write runs on the IO
 * dispatcher. Without waiting for the write, it fires the install event, replaces the state with
 * an installed copy and logs an analytics event built from the content's params plus the device
 * API level.
 */
package app.launcher.content

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.Analytics
import app.flow.datastate.toDataStateFlow
import app.launch.NetworkViewModel
import app.livedata.StartupLiveData
import app.repo.ContentRepo
import app.store.AddonContentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import ui.AnalyticsLoggerBuilder

class MinecraftLauncherViewModel(
    content: ContentUiModel,
    private val mainRepo: ContentRepo,
    private val contentUiModelMapper: AddonContentMapper
) : NetworkViewModel() {

    val contentState = MutableLiveData(content)

    /**
     * Non-null only while no code sets contentState to null. It starts as the constructor's
     * content.
     */
    val content: ContentUiModel get() = contentState.value!!

    val installEvents = StartupLiveData<Unit>()

    fun reportInstallSuccess() {
        // The launch returns at once, so the event, state and analytics lines below run before the
        // insert finishes. Calling collect with an empty body only makes the flow run.
        viewModelScope.launch {
            flow {
                mainRepo.insertContents(arrayOf(contentUiModelMapper.toDomain(content).copy(isInstalled = true)))
                emit(Unit)
            }
                .toDataStateFlow()
                .flowOn(Dispatchers.IO)
                .collect {}
        }
        installEvents.value = Unit
        contentState.value = content.copy(isInstalled = true)

        val app = Analytics.instance
        val params = content.params
        // The API level is added to params as a string, so it is included in the bundle built
        // below.
        params["api_version"] = Build.VERSION.SDK_INT.toString()
        val logger = AnalyticsLoggerBuilder(app).build()
        val bundle = Bundle()
        params.entries.forEach { (key, value) -> bundle.putString(key, value) }
        logger.tracker.logEvent(bundle, "on_install_content_success")
    }
}
