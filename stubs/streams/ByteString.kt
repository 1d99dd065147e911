// Stand-in for the part of okio's ByteString that the tree's copy (streams.Base64Alphabet) calls:
// its bytes, and a string's UTF-8 encoding.
package streams

class ByteString(val data: ByteArray) {
    companion object {
        fun String.encodeUtf8(): ByteString = ByteString(toByteArray(Charsets.UTF_8))
    }
}
