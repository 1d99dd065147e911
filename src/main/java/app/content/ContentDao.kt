package app.content

import data.content.ContentEntity
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `content` table. Observers emit the current rows and again after every change.
 * Download status values are DownloadManager's (1 pending, 2 running, 4 paused, 8 successful).
 */
interface ContentDao {
    /**
     * Inserts each row, or updates it when a row with the same id is stored.
     */
    suspend fun insertAll(vararg contents: ContentEntity)

    /**
     * Emits null while no row has this id, and again on every change to the table.
     */
    fun observeById(id: Long): Flow<ContentEntity?>

    /** Every stored row, newest first. */
    fun observeLatest(): Flow<List<ContentEntity>>

    /** Rows marked as favourite, most recently marked first. */
    fun observeFavorites(): Flow<List<ContentEntity>>

    /** Rows whose download is pending, running or paused. */
    fun observeDownloading(): Flow<List<ContentEntity>>

    /** Rows whose download finished, most recent first. */
    fun observeDownloaded(): Flow<List<ContentEntity>>
}
