/*
 * Orders files oldest first by last-modified time; missing files report 0 and so sort first.
 */
package app.files

import java.io.File
import java.util.Comparator

/**
 * Compare the age of the files.
 */
class FileAgeComparator<T> : Comparator<File> {
  override fun compare(file1: File, file2: File): Int {
    val lastModified1 = file1.lastModified()
    val lastModified2 = file2.lastModified()
    return compareValues(lastModified1, lastModified2)
  }
}
