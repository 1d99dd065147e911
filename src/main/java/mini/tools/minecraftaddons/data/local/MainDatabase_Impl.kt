package mini.tools.minecraftaddons.data.local

import app.content.ContentDao
import app.content.ContentDaoImpl
import app.content.ContentMigration
import java.util.Collections
import app.dispatch.d_2
import app.dispatch.i_2
import app.dispatch.u_2
import n1.b_2
import n1.c_2

@Suppress("ClassName", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "LocalVariableName")
class MainDatabase_Impl : MainDatabase() {
    @JvmField
    @Volatile
    var _contentDao: ContentDaoImpl? = null

    /**
     * Only the `content` table is registered, with empty shadow-table and view maps.
     */
    override fun d(): i_2 {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return i_2(this, _shadowTablesMap, _viewTables, "content")
    }

    override fun e(config: d_2): p1.c_2 {
        // Creates, drops, opens and validates the `content` table schema (version 2)
        val _openCallback = u_2(
            config, object : u_2.a_2(2) {
                override fun a(db: q1.c_2) {
                    // Every column here must match the expected columns built in f(). Otherwise
                    // validation fails when the database is opened.
                    db.W("CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `pack` INTEGER, `position` INTEGER, `filesize` REAL, `installs` INTEGER, `likes` INTEGER, `dislikes` INTEGER, `priority` INTEGER, `support_version` TEXT, `timestamp` INTEGER, `price` REAL, `is_purchased` INTEGER, `is_installed` INTEGER, `favorite_at` INTEGER, `download_id` INTEGER, `status` INTEGER, `total_bytes` INTEGER, `downloaded_bytes` INTEGER, `downloaded_at` INTEGER, PRIMARY KEY(`id`))")
                    db.W("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The stored identity hash must equal the first hash string passed after this
                    // callback. A schema change means updating both.
                    db.W("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '238de7868a5eba619af174dbf3b01bf7')")
                }

                override fun b(db: q1.c_2) {
                    db.W("DROP TABLE IF EXISTS `content`")
                    val g = this@MainDatabase_Impl.g
                    if (g != null) {
                        for (_callback in g) {
                            _callback.javaClass
                        }
                    }
                }

                override fun c(db: q1.c_2) {
                    val g = this@MainDatabase_Impl.g
                    if (g != null) {
                        for (_callback in g) {
                            _callback.javaClass
                        }
                    }
                }

                override fun d(db: q1.c_2) {
                    // The database is assigned before k(db) runs and before the callbacks are
                    // invoked.
                    this@MainDatabase_Impl.a = db
                    this@MainDatabase_Impl.k(db)
                    val g = this@MainDatabase_Impl.g
                    if (g != null) {
                        for (_callback in g) {
                            _callback.a(db)
                        }
                    }
                }

                override fun e(db: q1.c_2) {
                    b_2.a(db)
                }

                override fun f(db: q1.c_2): u_2.b_2 {
                    // The capacity of 21 equals the column count. Only `id` is built with a
                    // leading 1 and true, matching NOT NULL and PRIMARY KEY(`id`) in the CREATE
                    // statement.
                    val _columnsContent = HashMap<String, c_2.a_2>(21)
                    _columnsContent.put("id", c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsContent.put("name", c_2.a_2(0, "name", "TEXT", null, false, 1))
                    _columnsContent.put("description", c_2.a_2(0, "description", "TEXT", null, false, 1))
                    _columnsContent.put("pack", c_2.a_2(0, "pack", "INTEGER", null, false, 1))
                    _columnsContent.put("position", c_2.a_2(0, "position", "INTEGER", null, false, 1))
                    _columnsContent.put("filesize", c_2.a_2(0, "filesize", "REAL", null, false, 1))
                    _columnsContent.put("installs", c_2.a_2(0, "installs", "INTEGER", null, false, 1))
                    _columnsContent.put("likes", c_2.a_2(0, "likes", "INTEGER", null, false, 1))
                    _columnsContent.put("dislikes", c_2.a_2(0, "dislikes", "INTEGER", null, false, 1))
                    _columnsContent.put("priority", c_2.a_2(0, "priority", "INTEGER", null, false, 1))
                    _columnsContent.put("support_version", c_2.a_2(0, "support_version", "TEXT", null, false, 1))
                    _columnsContent.put("timestamp", c_2.a_2(0, "timestamp", "INTEGER", null, false, 1))
                    _columnsContent.put("price", c_2.a_2(0, "price", "REAL", null, false, 1))
                    _columnsContent.put("is_purchased", c_2.a_2(0, "is_purchased", "INTEGER", null, false, 1))
                    _columnsContent.put("is_installed", c_2.a_2(0, "is_installed", "INTEGER", null, false, 1))
                    _columnsContent.put("favorite_at", c_2.a_2(0, "favorite_at", "INTEGER", null, false, 1))
                    _columnsContent.put("download_id", c_2.a_2(0, "download_id", "INTEGER", null, false, 1))
                    _columnsContent.put("status", c_2.a_2(0, "status", "INTEGER", null, false, 1))
                    _columnsContent.put("total_bytes", c_2.a_2(0, "total_bytes", "INTEGER", null, false, 1))
                    _columnsContent.put("downloaded_bytes", c_2.a_2(0, "downloaded_bytes", "INTEGER", null, false, 1))
                    _columnsContent.put("downloaded_at", c_2.a_2(0, "downloaded_at", "INTEGER", null, false, 1))
                    val _foreignKeysContent = HashSet<c_2.c_2>(0)
                    val _indicesContent = HashSet<c_2.d_2>(0)
                    val _infoContent = c_2("content", _columnsContent, _foreignKeysContent, _indicesContent)
                    val _existingContent = c_2.a(db, "content")
                    // Any difference in columns, foreign keys or indices from the live table fails
                    // validation. The message lists both the expected and the found description.
                    if (_infoContent != _existingContent) {
                        return u_2.b_2(
                            false,
                            "content(mini.tools.minecraftaddons.data.entity.ContentEntity).\n Expected:\n" + _infoContent + "\n Found:\n" + _existingContent
                        )
                    }
                    return u_2.b_2(true, null)
                }
            },
            "238de7868a5eba619af174dbf3b01bf7",
            "5e273e39c0b12d315e94c87a21d99937"
        )

        val _sqliteConfig = p1.c_2.b_2(
            config.a,
            config.b,
            _openCallback,
            false
        )
        return config.c.a(_sqliteConfig)
    }

    override fun f(map: LinkedHashMap<*, *>): List<ContentMigration> {
        val _autoMigrations = ArrayList<ContentMigration>()

        // This is the only step, from version 1 to 2, which matches the version 2 passed to the
        // open callback. A version 3 would need another entry here.
        _autoMigrations.add(ContentMigration(1, 2))

        return _autoMigrations
    }

    /**
     * The set is empty because every `content` column is INTEGER, TEXT or REAL.
     */
    override fun h(): Set<Class<Any?>> {
        val _typeConvertersSet = HashSet<Class<Any?>>()
        return _typeConvertersSet
    }

    override fun i(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // ContentDao is registered with an empty converter list.
        _typeConvertersMap.put(ContentDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun contentDao(): ContentDao {
        // Double-checked: the volatile field lets the fast path skip the lock. The recheck under
        // synchronized keeps a single ContentDaoImpl when threads race.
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
