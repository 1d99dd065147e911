package sync

/** Work that runs while the store's lock is held, and its result. */
fun interface SynchronizedTask {
    /**
     * The result may be null.
     */
    fun execute(): Any?
}
