/*
 * Bundles three callback roles in one class, casting the untyped owner, event and context fields
 * per role. apply persists one event inside a given SQLite database. It refuses the event when the
 * store size has reached its limit, then reuses or inserts the transport context row. Next it
 * writes the event row, with the payload either inline or split into numbered chunk rows, and
 * finally one row per metadata entry. invoke forwards a format and decoder-reuse event to the
 * analytics collector for kind 1, and other payloads to a different static call. onNativeAdLoaded
 * hands a loaded ad to its provider and listener.
 */
package transport.store

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.admob.NativeAdProvider
import app.ads.listener.AdAdapterListener
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.nativead.NativeAd
import com.yandex.mobile.ads.impl.fv
import com.yandex.mobile.ads.impl.na_2
import com.yandex.mobile.ads.impl.po0
import com.yandex.mobile.ads.impl.vk0
import com.yandex.mobile.ads.impl.zk0
import events.EventRecord
import events.TransportContext
import metrics.DroppedEvents
import prioritymapping.PriorityMapper
import java.util.Arrays
import kotlin.math.ceil
import kotlin.math.min

class NativeAdLoadedHandler(
    val kind: Int,
    val owner: Any?,
    val event: Any?,
    val context: Any?,
) : EventStore.EventStoreListener, ListenerSet.Event<Any?>, vk0.a_2, NativeAd.OnNativeAdLoadedListener {

    /**
     * Adds given event to the store.
     *
     * @return Persisted event id or -1 if event cannot be persisted.
     */
    override fun apply(o: Any?): Any? {
        val eventStore = owner as EventStore
        val event = event as EventRecord
        val transportContext = context as TransportContext
        val input = o as SQLiteDatabase

        // The store size is estimated as page size times page count. For example, 4096-byte pages
        // times 1000 pages gives 4,096,000 bytes.
        val pageCount = eventStore.getPageCount()
        val pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
        val currentSize = pageSize * pageCount

        val config = eventStore.config
        // At or above the limit, nothing is written. The event is counted as dropped under its
        // transport name with reason CACHE_FULL, and -1 is returned.
        if (currentSize >= config.getMaxStorageSizeInBytes()) {
            val remainingCache = 1L
            eventStore.recordDroppedEvents(remainingCache, DroppedEvents.Reason.CACHE_FULL, event.getTransportName())
            return -1L
        }

        val existingId = EventStore.getTransportContextId(input, transportContext)
        // An existing context row is reused. Otherwise the row id returned by insert becomes the
        // context id.
        val contextId = if (existingId != null) {
            existingId
        } else {
            // New context, we insert it into database
            val values = ContentValues()
            values.put("backend_name", transportContext.getBackendName())
            values.put("priority", PriorityMapper.toValue(transportContext.getPriority()))

            // A new context starts with next_request_ms set to 0.
            values.put("next_request_ms", 0)

            // Extras are stored as Base64 with flags 0, and only when present.
            if (transportContext.getExtras() != null) {
                values.put("extras", Base64.encodeToString(transportContext.getExtras(), 0))
            }

            input.insert("transport_contexts", null, values)
        }

        val maxInlinePayloadSize = config.getMaxInlinePayloadSize()
        val encodedPayloadBytes = event.getEncodedPayload().bytes
        val payloadSize = encodedPayloadBytes.size
        // The comparison is strict, so a payload exactly at the inline limit is still stored
        // inline.
        val isChunked = payloadSize > maxInlinePayloadSize

        val eventContentValues = ContentValues()
        eventContentValues.put("context_id", contextId)
        eventContentValues.put("transport_name", event.getTransportName())
        eventContentValues.put("timestamp_ms", event.getEventMillis())
        eventContentValues.put("uptime_ms", event.getUptimeMillis())
        eventContentValues.put("payload_encoding", event.getEncodedPayload().encoding.name)
        eventContentValues.put("code", event.getCode())

        // Initially, numAttempts is set to 0.
        eventContentValues.put("num_attempts", 0)

        // Chunked events keep an empty inline payload and inline set to false, which marks that
        // their bytes live in event_payloads.
        eventContentValues.put("inline", !isChunked)
        eventContentValues.put("payload", if (isChunked) ByteArray(0) else encodedPayloadBytes)

        val eventId = input.insert("events", null, eventContentValues)

        if (isChunked) {
            // For example, a 2500-byte payload with a 1000-byte limit gives 3 chunks: bytes 0 to
            // 1000, 1000 to 2000 and 2000 to 2500. The last chunk is cut short by min.
            val payloadChunks = ceil(payloadSize / maxInlinePayloadSize.toDouble()).toInt()
            for (index in 1..payloadChunks) {
                val start = (index - 1) * maxInlinePayloadSize
                val limit = min(index * maxInlinePayloadSize, payloadSize)

                val payloadChunk = Arrays.copyOfRange(encodedPayloadBytes, start, limit)

                val payloadChunkContentValues = ContentValues()
                payloadChunkContentValues.put("event_id", eventId)
                // Sequence numbers start at 1 and follow byte order, so the chunks can be joined
                // back in sequence.
                payloadChunkContentValues.put("sequence_num", index)
                payloadChunkContentValues.put("bytes", payloadChunk)

                input.insert("event_payloads", null, payloadChunkContentValues)
            }
        }

        // Serializing other metadata.
        for ((key, value) in event.getMetadata()) {
            // Each metadata entry becomes its own row keyed by the new event id, which is how the
            // loader finds it later.
            val values = ContentValues()
            values.put("event_id", eventId)
            values.put("name", key)
            values.put("value", value)
            input.insert("event_metadata", null, values)
        }

        // Returns the new row id of the event.
        return eventId
    }


    /**
     * Dispatches the stored event to the given listener.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            // Only kind 1 takes this branch; every other kind uses the casts of the second branch.
            1-> {
                val listener = o as AnalyticsListener
                return DefaultAnalyticsCollector.g0(
                    owner as AnalyticsListener.EventTime, event as Format, context as DecoderReuseEvaluation,
                    listener
                )
            }
            else-> {
                val listener = o as na_2
                return fv.F(
                    owner as na_2.a_2, event as zk0, context as po0,
                    listener
                )
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val owner = owner as NativeAdProvider
        val adAdapterListener = event as AdAdapterListener?
        val context = context as Context

        // The ad is stored on the provider before the listener is told, so the listener can read
        // it from the provider.
        owner.nativeAd = nativeAd
        adAdapterListener?.onLoaded(owner)

        // Only an Activity context is checked. If that activity is already destroyed, the ad is
        // destroyed after it has been stored and reported.
        if (context is Activity) {
            if (context.isDestroyed) {
                nativeAd.destroy()
            }
        }
    }

}
