/*
 * Bundles a track-selector invalidation listener that also acts as a StateFactory, plus static
 * helpers for hashing, string building, logging and map filling. The listener callbacks forward to
 * r_2.a and DownloadHelper.d without keeping any state. The companion helpers are pure functions,
 * except the ones that write into a caller's StringBuilder or map.
 */
package helpers

import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.trackselection.r_2
import com.google.android.exoplayer2.util.Log
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.e5_2
import states.StateFactory

class ExoListenerHelpers : TrackSelector.InvalidationListener, StateFactory {
    /**
     * Builds a new State on every call, so no two callers share one instance.
     */
    override fun createState(): StateFactory.State = StateFactory.State()

    override fun onRendererCapabilitiesChanged(renderer: Renderer) {
        r_2.a(this, renderer)
    }

    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.d()
    }

    companion object {

        /**
         * Adds the list's hash to base before scaling, and Int overflow wraps. By the List
         * contract an empty list hashes to 1, so base 31 and scale 31 give (31 + 1) * 31 = 992.
         */
        fun hashCombine(list: List<*>, base: Int, scale: Int): Int {
            return (base + list.hashCode()) * scale
        }

        fun concatLong(prefix: String, value: Long): String {
            return StringBuilder(prefix).append(value).toString()
        }

        /**
         * The result is only the message followed by suffix2. A null message makes it start with
         * the text "null".
         */
        fun formatException(prefix: String, suffix1: String, ex: Exception, suffix2: String): String {
            return ex.message + suffix2
        }

        fun concatFour(v1: String, v2: String, v3: String, v4: String): String {
            return v1 + v2 + v3 + v4
        }

        /**
         * This changes the caller's builder and returns a snapshot of its contents. A null message
         * appends "null".
         */
        fun appendMessage(exception: Throwable, builder: StringBuilder): String {
            builder.append(exception.message)
            return builder.toString()
        }

        fun logWarning(prefix: String, count: Int, tag: String) {
            Log.w(tag, StringBuilder(prefix).append(count).toString())
        }

        /**
         * The tag comes from a_2.k(), and the message goes through the bridge's c channel.
         */
        fun sendAlert(name1: String, bridge: e5_2, message: String) {
            val tag = a_2.k()
            bridge.c(tag, message)
        }

        /**
         * Existing entries under either key are overwritten, and the count is stored as decimal
         * text. If both keys are equal, the count is the value that remains.
         */
        fun putPair(map: MutableMap<String, String>, valueKey: String, value: String, countVal: Int, countKey: String) {
            map[valueKey] = value
            map[countKey] = countVal.toString()
        }
    }
}
