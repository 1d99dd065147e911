/*
 * Request body that streams a file, opening a fresh FileInputStream on each writeTo and closing it
 * after copying everything.
 */
package request.body

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import stream.BufferedSink
import stream.InputStreamSource
import stream.Timeout

/**
 * A [RequestBody] implementation for uploading files.
 */
class FileRequestBody(
    val file: File,
    val mediaType: MediaType?
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    /**
     * Read at call time. A missing file gives 0 here, while writeTo throws FileNotFoundException.
     */
    override fun contentLength(): Long = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        InputStreamSource(FileInputStream(file), Timeout.NONE).use { source ->
            sink.writeAll(source)
        }
    }
}
