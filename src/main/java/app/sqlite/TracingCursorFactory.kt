/*
 * A cursor factory that binds a SupportSQLiteQuery's arguments to each new framework query, then
 * returns a standard SQLiteCursor over that query.
 */
package app.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class TracingCursorFactory(
    private val callback: SupportSQLiteQuery
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        // Arguments are bound before the cursor is built, so later fills run with them; a null
        // query throws here.
        callback.bindTo(FrameworkSQLiteProgram(query!!))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
