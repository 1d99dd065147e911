package app.repo

internal class DottedVersionComparator(private val versionStringComparator: VersionStringComparator) :
    Comparator<String?> {
    override fun compare(v1: String?, v2: String?): Int {
        var cmp = versionStringComparator.compare(v1, v2)
        // On a tie, versions with more dotted parts come first
        if (cmp == 0) {
            // Part counts come from the opposite argument to reverse the order. A null string has
            // no count and goes last.
            val s1 = v2?.split(".")?.size
            val s2 = v1?.split(".")?.size
            cmp = compareValues(s1, s2)
        }
        return cmp
    }
}
