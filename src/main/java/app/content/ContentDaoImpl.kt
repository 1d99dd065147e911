package app.content

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import data.content.ContentEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * [ContentDao] on Room: rows are written through the insert/update adapters and read through
 * [ContentListLoader] and [ContentSingleQuery].
 */
@Suppress("UNCHECKED_CAST")
class ContentDaoImpl(@JvmField val database: RoomDatabase) : ContentDao {
    private val upsertionAdapter = EntityUpsertionAdapter<ContentEntity>(
        ContentInsertAdapter(database) as androidx.room.EntityInsertionAdapter<ContentEntity>,
        ContentUpdateAdapter(database) as EntityDeletionOrUpdateAdapter<ContentEntity>,
    )

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<ContentEntity>(database) {
        override fun createQuery() = "DELETE FROM `content` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: ContentEntity) {
            statement.bindLong(1, entity.id)
        }
    }

    private val updateStatusStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE `content` SET `status` = ? WHERE `id` = ?"
    }

    override suspend fun insertAll(vararg contents: ContentEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction { upsertionAdapter.upsert(contents) }
        })
    }

    override suspend fun deleteContent(content: ContentEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction { deletionAdapter.handle(content) }
        })
    }

    override suspend fun updateStatus(id: Int, status: String?) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = updateStatusStatement.acquire()
            if (status == null) statement.bindNull(1) else statement.bindString(1, status)
            statement.bindLong(2, id.toLong())
            try {
                database.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                updateStatusStatement.release(statement)
            }
        })
    }

    override fun observeById(id: Long): Flow<ContentEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `content` WHERE `id` = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.createFlow(database, false, arrayOf("content"), ContentSingleQuery(this, query))
            as Flow<ContentEntity?>
    }

    override fun observeLatest() = observeList("SELECT * FROM `content` ORDER BY `timestamp` DESC")

    override fun observeFavorites() =
        observeList("SELECT * FROM `content` WHERE `favorite_at` IS NOT NULL ORDER BY `favorite_at` DESC")

    override fun observeDownloading() =
        observeList("SELECT * FROM `content` WHERE `download_id` IS NOT NULL AND `status` IN (1, 2, 4)")

    override fun observeDownloaded() =
        observeList("SELECT * FROM `content` WHERE `download_id` IS NOT NULL AND `status` = 8 ORDER BY `downloaded_at` DESC")

    private fun observeList(sql: String): Flow<List<ContentEntity>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("content"), ContentListLoader(this, RoomSQLiteQuery.acquire(sql, 0)))
            as Flow<List<ContentEntity>>
}
