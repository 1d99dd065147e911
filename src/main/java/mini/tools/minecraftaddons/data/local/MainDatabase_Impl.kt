/*
 * Implements MainDatabase on Room with a single table, content, at schema version 2.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens that
 * table, then passes it to the configured SQLite helper factory. On open, the delegate stores the
 * database and starts the invalidation tracker watching content. Upgrades from version 1 run
 * through the one ContentMigration that getAutoMigrations returns. The DAO is built lazily once
 * and then shared, and clearAllTables empties content and then compacts the file.
 */
package mini.tools.minecraftaddons.data.local

import app.content.ContentDao
import app.content.ContentDaoImpl
import app.content.ContentMigration
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

@Suppress("ClassName", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "LocalVariableName")
class MainDatabase_Impl : MainDatabase() {
    @JvmField
    @Volatile
    var _contentDao: ContentDaoImpl? = null

    /**
     * Only the content table is tracked; there are no FTS shadow tables or views to map.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "content")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Creates, drops, opens and validates the `content` table schema (version 2)
        val _openCallback = RoomOpenHelper(
            config, object : RoomOpenHelper.Delegate(2) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Every column here must match the expected columns built in onValidateSchema(). Otherwise
                    // validation fails when the database is opened.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `pack` INTEGER, `position` INTEGER, `filesize` REAL, `installs` INTEGER, `likes` INTEGER, `dislikes` INTEGER, `priority` INTEGER, `support_version` TEXT, `timestamp` INTEGER, `price` REAL, `is_purchased` INTEGER, `is_installed` INTEGER, `favorite_at` INTEGER, `download_id` INTEGER, `status` INTEGER, `total_bytes` INTEGER, `downloaded_bytes` INTEGER, `downloaded_at` INTEGER, PRIMARY KEY(`id`))")
                    // Room reads this stored identity hash on open and compares it with the first
                    // hash passed to RoomOpenHelper below, so the two literals must stay equal.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '238de7868a5eba619af174dbf3b01bf7')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // Room calls this when it rebuilds the database destructively, and
                    // createAllTables then recreates the table.
                    db.execSQL("DROP TABLE IF EXISTS `content`")
                    val g = this@MainDatabase_Impl.mCallbacks
                    if (g != null) {
                        for (_callback in g) {
                            _callback.javaClass
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val g = this@MainDatabase_Impl.mCallbacks
                    if (g != null) {
                        for (_callback in g) {
                            _callback.javaClass
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // mDatabase is set before the tracker is initialized so that the tracker and
                    // the callbacks that follow all work on this open connection.
                    this@MainDatabase_Impl.mDatabase = db
                    this@MainDatabase_Impl.internalInitInvalidationTracker(db)
                    val g = this@MainDatabase_Impl.mCallbacks
                    if (g != null) {
                        for (_callback in g) {
                            _callback.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes the triggers Room adds for FTS tables before any migration step
                    // runs.
                    dropFtsSyncTriggers(db)
                }

                // Builds the table shape the entity expects and compares it with the shape SQLite
                // reports, so a migration that leaves content different is caught when the
                // database opens.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsContent = HashMap<String, TableInfo.Column>(21)
                    // Arguments are name, SQL type, not-null flag, primary-key position and
                    // default; only id is NOT NULL and is key column 1, while every other column
                    // is nullable and has no default.
                    _columnsContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsContent.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
                    _columnsContent.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                    _columnsContent.put("pack", TableInfo.Column("pack", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("filesize", TableInfo.Column("filesize", "REAL", false, 0, null, 1))
                    _columnsContent.put("installs", TableInfo.Column("installs", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("likes", TableInfo.Column("likes", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("dislikes", TableInfo.Column("dislikes", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("support_version", TableInfo.Column("support_version", "TEXT", false, 0, null, 1))
                    _columnsContent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("price", TableInfo.Column("price", "REAL", false, 0, null, 1))
                    _columnsContent.put("is_purchased", TableInfo.Column("is_purchased", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("is_installed", TableInfo.Column("is_installed", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("favorite_at", TableInfo.Column("favorite_at", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("download_id", TableInfo.Column("download_id", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("total_bytes", TableInfo.Column("total_bytes", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("downloaded_bytes", TableInfo.Column("downloaded_bytes", "INTEGER", false, 0, null, 1))
                    _columnsContent.put("downloaded_at", TableInfo.Column("downloaded_at", "INTEGER", false, 0, null, 1))
                    val _foreignKeysContent = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesContent = HashSet<TableInfo.Index>(0)
                    val _infoContent = TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent)
                    // Reads the columns, foreign keys and indices that actually exist for content
                    // in the open database.
                    val _existingContent = TableInfo.read(db, "content")
                    // Any difference, such as a column added with another type or missing
                    // nullability, returns a failed result whose message prints both shapes side
                    // by side.
                    if (_infoContent != _existingContent) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "content(mini.tools.minecraftaddons.data.entity.ContentEntity).\n Expected:\n" + _infoContent + "\n Found:\n" + _existingContent
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "238de7868a5eba619af174dbf3b01bf7",
            "5e273e39c0b12d315e94c87a21d99937"
        )

        // config.name is passed through unchanged, so the helper factory decides from it which
        // file, or in-memory database, to open.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            _openCallback,
            false,
            false
        )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()

        // This is the only step, from version 1 to the version 2 given to the delegate; opening a
        // database at any other older version finds no migration here.
        _autoMigrations.add(ContentMigration(1, 2))

        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No AutoMigrationSpec classes are needed, so the set is empty.
        val _typeConvertersSet = HashSet<Class<out AutoMigrationSpec>>()
        return _typeConvertersSet
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // ContentDao is registered with no type converters.
        _typeConvertersMap.put(ContentDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The delete runs inside its own transaction, so either all rows go or none do.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `content`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The FULL checkpoint copies write-ahead-log pages back into the main file so that
            // VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Double-checked locking: the fast path returns an existing DAO without locking, and the check
     * is repeated under the lock so two threads racing here still share one ContentDaoImpl.
     */
    override fun contentDao(): ContentDao {
        if (_contentDao != null) {
            return _contentDao!!
        } else {
            synchronized(this) {
                if (_contentDao == null) {
                    _contentDao = ContentDaoImpl(this)
                }
                return _contentDao!!
            }
        }
    }
}
