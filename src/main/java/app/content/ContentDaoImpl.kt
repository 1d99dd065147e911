/*
 * Each read builds a query and hands it to Room's flow builder, which reruns it whenever the
 * content table is invalidated; writes go through one upsertion adapter inside a transaction.
 */
package app.content

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import data.content.ContentEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * [ContentDao] on Room: rows are written through the insert/update adapters and read through
 * [ContentListLoader] and [ContentSingleQuery].
 */
@Suppress("UNCHECKED_CAST")
class ContentDaoImpl(@JvmField val database: RoomDatabase) : ContentDao {
    /**
     * Pairs the insert and update adapters so upsert inserts a row and, when its key already
     * exists, updates the stored row instead.
     */
    private val upsertionAdapter = EntityUpsertionAdapter<ContentEntity>(
        ContentInsertAdapter(database) as androidx.room.EntityInsertionAdapter<ContentEntity>,
        ContentUpdateAdapter(database) as EntityDeletionOrUpdateAdapter<ContentEntity>,
    )

    override suspend fun insertAll(vararg contents: ContentEntity) {
        // true runs the block on Room's transaction executor; runInTransaction keeps every row of
        // the call in one transaction, so a failing row rolls back the rest.
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction { upsertionAdapter.upsert(contents) }
        })
    }

    override fun observeById(id: Long): Flow<ContentEntity?> {
        // One bind argument, filled at 1-based index 1 by the next line.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `content` WHERE `id` = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.createFlow(database, false, arrayOf("content"), ContentSingleQuery(this, query))
            as Flow<ContentEntity?>
    }

    override fun observeLatest() = observeList("SELECT * FROM `content` ORDER BY `timestamp` DESC")

    override fun observeFavorites() =
        observeList("SELECT * FROM `content` WHERE `favorite_at` IS NOT NULL ORDER BY `favorite_at` DESC")

    /**
     * Has no ORDER BY, so rows come in whatever order SQLite returns them.
     */
    override fun observeDownloading() =
        observeList("SELECT * FROM `content` WHERE `download_id` IS NOT NULL AND `status` IN (1, 2, 4)")

    override fun observeDownloaded() =
        observeList("SELECT * FROM `content` WHERE `download_id` IS NOT NULL AND `status` = 8 ORDER BY `downloaded_at` DESC")

    private fun observeList(sql: String): Flow<List<ContentEntity>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("content"), ContentListLoader(this, RoomSQLiteQuery.acquire(sql, 0)))
            as Flow<List<ContentEntity>>
}
