/*
 * Bundles several unrelated callbacks in one class, choosing the behaviour by the kind code and
 * casting the untyped owner and arg fields to whatever that path needs. As an event-store listener
 * it loads a batch of persisted events from a given SQLite database: first those of the context's
 * own priority, then other priorities until the batch size is reached, and finally it merges each
 * event's metadata rows back into it. As a listener-set event it forwards an analytics event time
 * and payload to a static collector method picked by kind. getStoredValue reads a named stored
 * value, removes it if expired, and parses it by its JSON type tag, sending every error to the
 * collector.
 */
package transport.store

import android.database.sqlite.SQLiteDatabase
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.my.target.c3_2
import com.my.target.f5_2
import com.my.target.j3_2
import com.my.target.q2
import com.my.target.u2_2
import com.my.target.y2_2
import errors.ErrorCollector
import events.TransportContext
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.exoplayer.DecoderCounters
import org.json.JSONException
import priority.Priority
import storedvalues.StoredValueException
import storedvalues.StoredValueKey
import storedvalues.StoredValuesController
import variables.StoredValueOwner

/**
 * The kind value must match the types passed as owner and arg, or the casts throw
 * ClassCastException. Kind 5 is used by the a callback, kinds 1 to 4, 8 and 9 by invoke, and any
 * other value falls into the last branch of each.
 */
class EventLoader(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : EventStore.EventStoreListener, ListenerSet.Event<Any?>, com.my.target.l_2.b_2, io.bidmachine.media3.common.util.ListenerSet.Event<Any?> {

    override fun a(adChoicesView: com.my.target.q_2, payload: com.my.target.m_2) {
        // Only kind 5 takes the first call; every other kind, including those meant for invoke,
        // takes the second.
        when (kind) {
            5 -> q2.b(owner as q2, arg as j3_2, adChoicesView as u2_2, payload)
            else -> y2_2.b(owner as y2_2, arg as f5_2, adChoicesView as c3_2, payload)
        }
    }

    /**
     * Loads the persisted events of the transport context, fills the remaining batch with
     * events of other priorities and attaches the metadata of each event.
     */
    override fun apply(obj1: Any?): Any? {
        // apply expects owner to be the EventStore, arg the TransportContext, and obj1 the
        // database the whole load runs in.
        val eventStore = owner as EventStore
        val transportContext = arg as TransportContext
        val database = obj1 as SQLiteDatabase
        val config = eventStore.config

        // The first load uses the full batch size, so events of the context's own priority take
        // precedence.
        val events = eventStore.loadEvents(database, transportContext, config.getLoadBatchSize())

        // If we didn't fill max size, we add events with other priorities.
        for (priority in Priority.values()) {
            // This is recomputed on each pass because events grows. For example, with a batch size
            // of 200 and 150 loaded, the next priority may add up to 50; once the batch is full,
            // later priorities are skipped.
            val remainingCapacity = config.getLoadBatchSize() - events.size
            // Identity comparison skips the context's own priority, which was already loaded
            // above.
            if (priority !== transportContext.getPriority() && remainingCapacity > 0) {
                events.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), remainingCapacity))
            }
        }

        val eventsMap = HashMap<Long, MutableSet<EventStore.MetadataEntry>>()
        // For ids 3, 7 and 9 this builds "event_id IN (3,7,9)", so one query fetches the metadata
        // of the whole batch.
        val sb = java.lang.StringBuilder("event_id").append(" IN (")
        for (i in events.indices) {
            sb.append(events[i].getId())
            // A comma goes only between ids, never after the last one.
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // These are the columns the cursor callback reads into eventsMap.
        val projection = arrayOf("event_id", "name", "value")
        // Collects the metadata rows of the loaded events into eventsMap.
        EventStore.withCursor(
            database.query("event_metadata", projection, sb.toString(), null, null, null, null),
            com.amazon.aps.ads.activity.a_2(eventsMap, 5)
        )

        // A list iterator lets each event be replaced in place, so the order of the batch is kept.
        val listIter = events.listIterator()
        @Suppress("UNCHECKED_CAST")
        while (listIter.hasNext()) {
            val evt = listIter.next()
            val meta = eventsMap[evt.getId()]
            // Events with no metadata rows stay in the list unchanged.
            if (meta == null) continue

            val encoding = evt.getEvent()
            val builder = encoding.toBuilder()
            for (entry in meta) {
                builder.addMetadata(entry.name, entry.value)
            }
            // A new persisted event is built with the same id and transport context, and only the
            // encoded event gains the metadata.
            listIter.set(
                SimplePersistedEvent(
                    evt.getId(),
                    evt.getTransportContext(),
                    builder.build(),
                )
            )
        }
        return events
    }

    /**
     * Dispatches the stored event to the given listener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?) = when(kind) {
        // Kinds 1 to 4 use the analytics listener and event time types imported at the top of the
        // file. Kinds 8, 9 and all others use the types of the fully qualified package.
        1-> {
            val listener = target as AnalyticsListener
            DefaultAnalyticsCollector.t(
                owner as AnalyticsListener.EventTime,
                arg as Exception,
                listener
            )
        }

        2-> {
            val listener = target as AnalyticsListener
            DefaultAnalyticsCollector.C(
                owner as AnalyticsListener.EventTime,
                arg as Player.Commands,
                listener
            )
        }

        3 -> {
            val listener = target as AnalyticsListener
            DefaultAnalyticsCollector.D(
                owner as AnalyticsListener.EventTime,
                arg as MediaLoadData,
                listener
            )
        }

        4-> {
            val listener = target as AnalyticsListener
            DefaultAnalyticsCollector.W(
                owner as AnalyticsListener.EventTime,
                arg as Metadata,
                listener
            )
        }

        8-> {
            val listener = target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.c(
                owner as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                arg as io.bidmachine.media3.common.Metadata,
                listener
            )
        }

        9-> {
            val listener = target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.o0(
                owner as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                arg as DecoderCounters,
                listener
            )
        }

        else-> {
            // Every kind not listed, including 5, lands here, so arg must then be a MediaMetadata.
            val listener = target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.g0(
                owner as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                arg as MediaMetadata,
                listener
            )
        }
    }

    /**
     * Reads the stored value with the given name; an expired value is removed and yields null.
     * Problems are reported to the error collector.
     */
    fun getStoredValue(name: String): Any? {
        val owner = owner as StoredValueOwner
        val errorCollector = arg as ErrorCollector

        val storedValues = owner.storedValues
        // The storage key is prefixed, so the name "volume" is read as "stored_value_volume".
        val key = "stored_value_$name"

        // The read result carries both records and errors. The errors are forwarded before any
        // record is examined.
        val result = storedValues.storage.value.read(
            androidx.lifecycle.n_2.D(key)
        )

        for (error in result.errors) {
            errorCollector.collect(error)
        }

        // Only the first record is used. With no record, or a record without data, the method
        // returns null.
        return result.records.firstOrNull()?.data?.let { data ->
            if (data.has("expiration_time")) {
                val expirationTime = data.getLong("expiration_time")
                // The expiration time is compared with wall-clock milliseconds, and reaching it
                // exactly already counts as expired.
                if (System.currentTimeMillis() >= expirationTime) {
                    // The expired entry is deleted, so later reads under this key find nothing.
                    storedValues.storage.value.remove(
                        StoredValueKey(key)
                    )
                    return@let null
                }
            }

            // A missing "type" key makes getString throw, which is reported through the catch
            // below.
            return@let try {
                val typeStrValue = data.getString("type")
                // Type codes as taken by parseStoredValue; 0 means an unknown type.
                val type = when (typeStrValue) {
                    "string" -> 1
                    "integer" -> 2
                    "boolean" -> 3
                    "number" -> 4
                    "color" -> 5
                    "url" -> 6
                    else -> 0
                }
                // An unrecognised type tag is reported as an error rather than thrown, and yields
                // null.
                if (type != 0) {
                    StoredValuesController.parseStoredValue(data, type, name)
                } else {
                    errorCollector.collect(
                        StoredValueException("Stored value '$name' declaration failed " +
                                "because of unknown type '$typeStrValue'")
                    )
                    null
                }
            } catch (e: JSONException) {
                // Any JSONException raised in the block is wrapped with the value's name, and the
                // read yields null.
                errorCollector.collect(
                    StoredValueException("Stored value '$name' declaration failed: ${e.message}", e)
                )
                null
            }
        }?.getValue()
    }
}
