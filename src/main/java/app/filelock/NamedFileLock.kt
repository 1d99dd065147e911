/*
 * Guards work under a name across threads and, when asked, across processes. A ReentrantLock
 * shared by every instance with the same name guards threads, and an exclusive lock on the name's
 * .lck file guards other processes. Callers pair lock with unlock, and the channel field holds the
 * file lock between those calls.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(
  name: String,
  lockDir: File?,
  private val fileLockEnabled: Boolean
) {
  companion object {
    private val locks = HashMap<String, Lock>()
  }
  private val lockFile = lockDir?.let {
    File(it, "$name.lck")
  }

  private val threadLock = synchronized(locks) {
    locks.getOrPut(name) {
      ReentrantLock()
    }
  }

  private var channel: FileChannel? = null
  fun lock(need:Boolean) {
    threadLock.lock()
    if(need) {
      try {
        val outputStream = FileOutputStream((lockFile ?: throw IOException(
          "No lock directory was provided."
        )).apply {
          parentFile?.mkdirs()
        })
        val fileChannel = outputStream.channel
        fileChannel.lock()
        channel = fileChannel
      } catch (e: IOException) {
        // A missing directory or failed file lock still leaves the thread lock held, so unlock
        // must still be called.
        channel = null
      }
    }
  }

  fun unlock() {
    try {
      channel?.close()
    } catch (_: IOException) {
      // Ignore
    }
    threadLock.unlock()
  }
}
