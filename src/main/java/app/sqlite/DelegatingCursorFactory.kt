/*
 * Adapts a Kotlin function to SQLiteDatabase.CursorFactory. newCursor passes its four arguments
 * unchanged to the function and returns whatever Cursor the function builds.
 */
package app.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class DelegatingCursorFactory(
    private val function: (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        return function(db, masterQuery, editTable, query)
    }
}
