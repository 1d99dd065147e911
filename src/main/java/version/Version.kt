/*
 * Version numbers built from a list of ints. The companion holds a fixed current version, 1.0.7.
 * Reader decodes a version from a stream laid out as a count followed by that many ints.
 */
package version

import java.io.DataInputStream
import java.io.InputStream
import versioning.VersionBase

class Version(vararg numbers: Int): VersionBase(*numbers) {
    companion object {
        val current = Version(1, 0, 7)

        init {
            // An empty version is built once when the class loads
            Version()
        }
    }

    object Reader {
        fun read(stream: InputStream): Version {
            val dataStream = DataInputStream(stream)
            // Ints are read big-endian. A count of zero or less yields an empty version, because
            // the range 1..count is then empty. A stream that ends early throws EOFException.
            // Example: 3, 1, 0, 7 gives Version(1, 0, 7).
            val count = dataStream.readInt()
            val components = (1..count).map { dataStream.readInt() }
            return Version(*components.toIntArray())
        }
    }
}
