// Stand-in for Appodeal's session model and repository (not served) as the tree's session copies
// (com.appodeal.ads.utils.session.SessionsInteractorImpl, SaveSessionsInfoJob, SaveSessions) use
// them: the app's times, the current session, the sessions so far, and where they are saved.
package com.appodeal.ads.utils.session

/** One session: when it started (0 once ended) and how long it ran, by wall and monotonic clock. */
data class SessionItem(
    val startMs: Long = 0L,
    val startMonoMs: Long = 0L,
    val durationMs: Long = 0L,
    val durationMonoMs: Long = 0L,
)

data class SessionInfo(val appTimes: AppTimes, val session: SessionItem, val sessions: List<SessionItem>)

/** AppTimes.copy with named arguments: the Java class's static copy, each value kept unless given. */
fun AppTimes.copy(
    sessionsAmount: Int = this.sessionsAmount,
    appUptimeMs: Long = this.appUptimeMs,
    appUptimeMonoMs: Long = this.appUptimeMonoMs,
): AppTimes = AppTimes.copy(this, sessionsAmount, appUptimeMs, appUptimeMonoMs, 0)

/** Where sessions are saved: nothing is kept here; [storage] is the preferences the SDK stores them in. */
open class SessionRepository(@JvmField val storage: com.appodeal.ads.storage.KeyValueStorage) {
    fun saveAppStats(appTimes: AppTimes) {
    }

    fun saveSession(session: SessionItem) {
    }

    fun saveSessions(sessions: List<SessionItem>) {
    }
}
