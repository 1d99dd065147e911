// Stand-in for Google DataTransport's classes under the package names the tree's copy of its event store uses (transport.store.NativeAdLoadedHandler): an event and the context it is sent in.
package events

/** An event's payload: its bytes and how they are encoded. */
class EncodedPayload(val encoding: Encoding, val bytes: ByteArray) {
    class Encoding(val name: String)
}

class EventRecord(
    private val transportName: String,
    private val payload: EncodedPayload,
    private val eventMillis: Long,
    private val uptimeMillis: Long,
    private val code: Int?,
    private val metadata: Map<String, String>,
) {
    fun getTransportName() = transportName
    fun getEncodedPayload() = payload
    fun getEventMillis() = eventMillis
    fun getUptimeMillis() = uptimeMillis
    fun getCode() = code
    fun getMetadata() = metadata

    fun toBuilder() = Builder(this)

    /** A copy of an event with more metadata. */
    class Builder(private val event: EventRecord) {
        private val metadata = event.metadata.toMutableMap()

        fun addMetadata(name: String, value: String) = apply { metadata[name] = value }

        fun build() = EventRecord(event.transportName, event.payload, event.eventMillis, event.uptimeMillis, event.code, metadata)
    }
}

class TransportContext(private val backendName: String, private val priority: priority.Priority, private val extras: ByteArray?) {
    fun getBackendName() = backendName
    fun getPriority() = priority
    fun getExtras() = extras
    fun withPriority(priority: priority.Priority) = TransportContext(backendName, priority, extras)
}

