package store

/** A store of events that can be read back whole. */
interface EventStore {
    /**
     * Elements may be null.
     */
    fun readAll(): List<Any?>
}
