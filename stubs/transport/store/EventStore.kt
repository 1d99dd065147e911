// Stand-in for Google DataTransport's classes under the package names the tree's copy of its event store uses (transport.store.NativeAdLoadedHandler): the SQLite store of events: its database and its limits; dropped events are counted nowhere.
package transport.store

import android.database.sqlite.SQLiteDatabase
import events.TransportContext
import metrics.DroppedEvents

class EventStore(private val database: SQLiteDatabase, val config: Config) {
    /** A step run on the store's database (persist, load ...). */
    interface EventStoreListener {
        fun apply(o: Any?): Any?
    }

    class Config(private val maxStorageSizeInBytes: Long, private val maxInlinePayloadSize: Int, private val loadBatchSize: Int = 200) {
        fun getMaxStorageSizeInBytes() = maxStorageSizeInBytes
        fun getMaxInlinePayloadSize() = maxInlinePayloadSize
        fun getLoadBatchSize() = loadBatchSize
    }

    /** One metadata entry of an event. */
    data class MetadataEntry(val name: String, val value: String)

    /** The events of [context] ready to send, at most [limit]; none are kept in this stand-in's own rows. */
    fun loadEvents(db: SQLiteDatabase, context: TransportContext, limit: Int): MutableList<SimplePersistedEvent> = mutableListOf()

    fun getDatabase(): SQLiteDatabase = database

    fun getPageCount(): Long = database.compileStatement("PRAGMA page_count").simpleQueryForLong()

    fun recordDroppedEvents(count: Long, reason: DroppedEvents.Reason, transportName: String) {
    }

    /**
     * getTransportContextId matches backend name and priority only; DataTransport's own store also
     * matches the context's extras.
     */
    companion object {
        /** Runs [step] on [cursor], then closes it. */
        fun <T> withCursor(cursor: android.database.Cursor, step: (android.database.Cursor) -> T): T = cursor.use(step)

        /** The id of [context]'s row in transport_contexts, or null. */
        fun getTransportContextId(db: SQLiteDatabase, context: TransportContext): Long? =
            db.rawQuery(
                "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                arrayOf(context.getBackendName(), prioritymapping.PriorityMapper.toValue(context.getPriority()).toString()),
            ).use { if (it.moveToNext()) it.getLong(0) else null }
    }
}

/** A stored event with its id and context. */
class SimplePersistedEvent(private val id: Long, private val transportContext: TransportContext, private val event: events.EventRecord) {
    fun getId() = id
    fun getTransportContext() = transportContext
    fun getEvent() = event
}
