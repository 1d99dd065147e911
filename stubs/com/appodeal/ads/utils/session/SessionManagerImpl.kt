// Stand-in for Appodeal's session manager (not served) as the tree's session coroutines
// (DropSessionStore, ObserveSessionStoreSize, ObserveUpdateInterval) use it: the settings flow, the
// interactor that saves sessions, the scope they run in and the running update job.
package com.appodeal.ads.utils.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class SessionManagerImpl(@JvmField val sessionsInteractor: SessionsInteractorImpl) {
    private val stateFlow = MutableStateFlow(ApdSettings(emptyList()))
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField var updateJob: kotlinx.coroutines.l_2? = null

    fun getStateFlow(): MutableStateFlow<ApdSettings> = stateFlow
}

/** The loop that saves the current session at each update interval; with no SDK running, it ends at once. */
class SessionUpdateLoop(private val sessionManager: SessionManagerImpl, continuation: kotlin.coroutines.Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
