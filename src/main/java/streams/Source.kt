package streams

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

/**
 * A closeable byte stream read into a Buffer, with its own Timeout.
 */
interface Source : Closeable {
  /** Reads up to `byteCount` bytes from this source into `sink`. */
  @Throws(IOException::class)
  fun read(sink: Buffer, byteCount: Long): Long

  /** Returns the timeout for this source. */
  fun timeout(): Timeout
}
