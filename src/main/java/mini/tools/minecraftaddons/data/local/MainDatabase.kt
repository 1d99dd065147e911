/*
 * Declares the Room database, which exposes one DAO through contentDao().
 */
package mini.tools.minecraftaddons.data.local

import app.content.ContentDao
import androidx.room.RoomDatabase

abstract class MainDatabase : RoomDatabase() {
    abstract fun contentDao(): ContentDao
}
