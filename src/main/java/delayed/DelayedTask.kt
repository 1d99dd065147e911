package delayed

/**
 * Work that runs when it is handed to runDelayed, after the delay it was posted with (fb_2 posts it
 * as a Runnable with index 13).
 */
class DelayedTask(private val work: () -> Unit) {

    companion object {
        /**
         * JvmStatic, so Java reaches it as DelayedTask.runDelayed.
         */
        @JvmStatic
        fun runDelayed(task: DelayedTask) = task.work()
    }
}
