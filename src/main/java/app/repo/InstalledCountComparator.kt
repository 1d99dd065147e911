/*
 * Compares entities by their likes, with null counted as zero; passing the values to compareValues
 * in swapped order gives the descending result.
 */
package app.repo

import data.content.ContentEntity

// Orders higher counts first
internal class InstalledCountComparator : Comparator<ContentEntity> {
    override fun compare(c1: ContentEntity, c2: ContentEntity): Int {
        val v1 = c1.likes ?: 0
        val v2 = c2.likes ?: 0
        return compareValues(v2, v1)
    }
}
