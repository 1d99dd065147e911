/*
 * Measures the time since the current session's recorded start on both the wall clock and the
 * elapsed-realtime clock, adds it to the app totals and the session duration, and returns the
 * updated snapshot while a background coroutine stores it in the repository.
 */
package com.appodeal.ads.utils.session

import android.os.SystemClock
import ch.m0_2
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionsInteractorImpl(
    val repository: SessionRepository,
) {

    fun saveSessionInfo(currentSessionInfo: SessionInfo, recordEnd: Boolean): SessionInfo {
        val currentTime = System.currentTimeMillis()
        val currentMonoTime = SystemClock.elapsedRealtime()
        val currentSession = currentSessionInfo.session

        // A zero start means no interval is running, so nothing is added; for example startMs 1000
        // at currentTime 4000 adds 3000.
        val newUptime = if (currentSession.startMs != 0L) {
            currentTime - currentSession.startMs
        } else 0L

        val newMonoUptime = if (currentSession.startMonoMs != 0L) {
            currentMonoTime - currentSession.startMonoMs
        } else 0L

        val appTimes = currentSessionInfo.appTimes.copy(
            appUptimeMs = currentSessionInfo.appTimes.appUptimeMs + newUptime,
            appUptimeMonoMs = currentSessionInfo.appTimes.appUptimeMonoMs + newMonoUptime
        )

        // An ended interval leaves no running start time; otherwise the next interval starts now
        val session = currentSession.copy(
            durationMs = currentSession.durationMs + newUptime,
            durationMonoMs = currentSession.durationMonoMs + newMonoUptime,
            startMs = if (recordEnd) 0L else currentTime,
            startMonoMs = if (recordEnd) 0L else currentMonoTime
        )

        val sessionInfo = currentSessionInfo.copy(
            appTimes = appTimes,
            session = session
        )

        // The write is launched and not awaited, so the caller gets the result before it is
        // stored, and the sessions list is not saved here.
        CoroutineScope(m0_2.b + CoroutineName("ApdSessionsInteractor")).launch {
            repository.saveAppStats(sessionInfo.appTimes)
            repository.saveSession(sessionInfo.session)
        }
        return sessionInfo
    }
}
