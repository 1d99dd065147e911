// Stand-in for okio's classes under the short package name the tree's request bodies use
// (request.body.*RequestBody): each hands on to okio.
package stream

import java.io.InputStream
import okio.source

typealias BufferedSink = okio.BufferedSink
typealias ByteString = okio.ByteString
typealias Timeout = okio.Timeout

/** okio's InputStream source; [timeout] is handed on as okio's own source has none. */
class InputStreamSource(input: InputStream, private val timeout: Timeout) : okio.Source by input.source() {
    override fun timeout(): Timeout = timeout
}
