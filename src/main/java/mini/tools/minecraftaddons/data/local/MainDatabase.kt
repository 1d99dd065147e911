package mini.tools.minecraftaddons.data.local

import app.content.ContentDao
import app.dispatch.t_2

/**
 * MainDatabase_Impl implements contentDao() with one lazily created, shared ContentDaoImpl.
 */
abstract class MainDatabase : t_2() {
    abstract fun contentDao(): ContentDao
}
