@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package okio.internal

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment

@Throws(EOFException::class)
fun Buffer.readUtf8Line(newline: Long): String {
    // newline is the index of '\n'. The newline > 0 check keeps getByte from reading index -1 when
    // the buffer starts with '\n'.
    return if (newline > 0 && this.getByte(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = this.readString(newline - 1, Charsets.UTF_8)
        // For "ab\r\n", newline is 3: two bytes are read and two are skipped.
        this.skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = this.readString(newline, Charsets.UTF_8)
        // For "ab\n", newline is 2: two bytes are read and one is skipped.
        this.skip(1L) // Skip '\n'.
        result
    }
}

val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Walks the trie of [options] over the buffered bytes without consuming them.
 *
 * Returns the index of the longest matching option, or -1 if none matches. If the buffer runs out
 * before the walk is decided, returns -2 when [needByteCount] is true.
 */
fun Buffer.selectFromOptions(options: Options, needByteCount: Boolean): Int {
    // An empty buffer can't decide any option.
    val head = this.head ?: return if (needByteCount) -2 else -1
    var s: Segment? = head
    // Current offset in the buffer.
    var pos = head.pos
    var limit = head.limit
    var data = head.data
    // Current offset in the trie.
    var triePos = 0
    // Index of the longest option matched so far, or -1 if there is none.
    var result = -1
    trieWalk@ while (true) {
        // Each trie node begins with a header and the index of the option that ends at that node,
        // or -1.
        val node = options.trie[triePos++]
        val valueIndex = options.trie[triePos++]
        if (valueIndex != -1) {
            result = valueIndex
        }
        // The buffer is exhausted.
        if (s == null) break@trieWalk
        var nextStep = 0
        if (node < 0) {
            // Scan node: a run of -node bytes that must all match.
            val scanLimit = triePos - node
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != options.trie[triePos++]) {
                    return result
                } // prefix mismatch

                val scanComplete = triePos == scanLimit
                // Move on to the next segment once this one is consumed.
                if (pos == limit) {
                    // Segments form a circular list, so coming back to head means every byte has
                    // been seen.
                    s = s!!.next!!
                    pos = s.pos
                    limit = s.limit
                    data = s.data

                    if (s === head) {
                        // The return after the loop then gives -2 or the best match so far.
                        if (!scanComplete) break@trieWalk // We were exhausted mid-scan.
                        s = null
                    }
                }
                if (scanComplete) {
                    nextStep = options.trie[triePos]
                    break
                }
            }
        } else {
            // Select node: node candidate bytes, followed by the next step of each.
            val selectLimit = triePos + node
            // A select node reads exactly one byte and compares it with each candidate in turn.
            val byte = data[pos++].toInt() and 0xff
            while (true) {
                if (triePos == selectLimit) {
                    return result
                }
                if (byte == options.trie[triePos]) {
                    // Each candidate's next step is stored node entries after it.
                    nextStep = options.trie[triePos + node]
                    // Move on to the next segment once this one is consumed.
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data
                        if (s === head) {
                            s = null // We were exhausted.
                        }
                    }
                    break
                }
                triePos++
            }
        }
        // A non-negative step is an option index, which is a full match. A negative step is the
        // negated trie offset of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        triePos = -nextStep
    }
    return if (needByteCount) -2 else result
}
