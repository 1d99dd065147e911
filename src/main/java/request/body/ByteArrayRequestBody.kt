package request.body

import java.io.IOException
import stream.BufferedSink

/**
 * A [RequestBody] implementation for uploading data from a byte array.
 *
 * @param mediaType The MediaType of the content.
 * @param content The byte array containing the data.
 * @param byteCount The number of bytes to write.
 * @param offset The offset within the byte array to start writing from.
 */
class ByteArrayRequestBody(
    val mediaType: MediaType?,
    val content: ByteArray,
    val byteCount: Int,
    val offset: Int
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = byteCount.toLong()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Sends byteCount bytes from offset, so offset 4 with byteCount 10 sends indices 4 to 13.
        // Offset plus byteCount must not exceed content.size.
        sink.write(content, offset, byteCount)
    }
}
