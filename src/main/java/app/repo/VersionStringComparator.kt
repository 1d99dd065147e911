/*
 * Compares version strings by the code MinecraftVersion gives each; a null string has no code and
 * sorts after every non-null one.
 */
package app.repo

import util.MinecraftVersion

// Orders higher version codes first
internal class VersionStringComparator : Comparator<String?> {
    override fun compare(o1: String?, o2: String?): Int {
        val v1 = o1?.let(MinecraftVersion::toVersionCode)
        val v2 = o2?.let(MinecraftVersion::toVersionCode)
        return compareValues(v2, v1)
    }
}
