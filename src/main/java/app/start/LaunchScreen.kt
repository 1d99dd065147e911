package app.start

/** A start screen that waits for a deferred task (TaskRunnable#17) before it goes on launching. */
interface LaunchScreen {
    /**
     * Called once the deferred task has run, to resume the launch.
     */
    fun continueLaunch()
}
