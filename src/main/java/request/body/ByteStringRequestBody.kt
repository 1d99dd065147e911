/*
 * Request body over a ByteString. It reports the given media type and the string's size as its
 * length, and writes the whole string to the sink.
 */
package request.body

import java.io.IOException
import stream.BufferedSink
import stream.ByteString

class ByteStringRequestBody(
    val mediaType: MediaType?,
    val byteString: ByteString
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = byteString.size.toLong()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        sink.write(byteString)
    }
}
