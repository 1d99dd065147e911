package deferred

/**
 * Work put off until it is handed to runTask (fb_2 posts it as a Runnable with index 11).
 */
class DeferredTask(private val work: () -> Unit) {

    companion object {
        /**
         * JvmStatic, so Java reaches it as DeferredTask.runTask.
         */
        @JvmStatic
        fun runTask(task: DeferredTask) = task.work()
    }
}
