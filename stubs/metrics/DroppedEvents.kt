// Stand-in for Google DataTransport's classes under the package names the tree's copy of its event store uses (transport.store.NativeAdLoadedHandler): why events were dropped.
package metrics

object DroppedEvents {
    enum class Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
