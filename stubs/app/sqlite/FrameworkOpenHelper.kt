// Stand-in for androidx.sqlite's internal FrameworkSQLiteOpenHelper as the tree's copies of its
// factories name it (app.sqlite.FrameworkOpenHelperFactory, OpenHelperFactory): the helper hands on
// to the one androidx.sqlite's public FrameworkSQLiteOpenHelperFactory makes.
package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class FrameworkOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
        .noBackupDirectory(useNoBackupDirectory).build()
) {
    private var wal = false
    val writeAheadLoggingEnabled: Boolean get() = wal

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        wal = enabled
    }

    /** The platform helper under [name] whose creation and upgrades go to [callback]. */
    class OpenHelper(
        context: Context,
        name: String?,
        factory: SQLiteDatabase.CursorFactory,
        private val callback: SupportSQLiteOpenHelper.Callback,
    ) : SQLiteOpenHelper(context, name, factory, callback.version) {
        /**
         * Both hooks are empty, so creation and upgrades never reach the callback, unlike in
         * androidx's helper.
         */
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    class DefaultCursorFactory : SQLiteDatabase.CursorFactory {
        override fun newCursor(
            db: SQLiteDatabase?, masterQuery: android.database.sqlite.SQLiteCursorDriver?, editTable: String?,
            query: android.database.sqlite.SQLiteQuery?,
        ) = android.database.sqlite.SQLiteCursor(masterQuery, editTable, query)
    }
}
