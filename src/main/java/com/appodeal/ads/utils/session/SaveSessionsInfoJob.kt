/*
 * Writes a session snapshot to the interactor's repository: first its app times, then its sessions
 * list, then the current session.
 */
package com.appodeal.ads.utils.session

class SaveSessionsInfoJob(
    private val interactor: SessionsInteractorImpl,
    private val sessionInfo: SessionInfo,
) {
    suspend operator fun invoke() {
        interactor.repository.saveAppStats(sessionInfo.appTimes)
        interactor.repository.saveSessions(sessionInfo.sessions)
        interactor.repository.saveSession(sessionInfo.session)
    }
}
