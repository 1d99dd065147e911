/*
 * Wraps a framework SQLiteStatement as a SupportSQLiteStatement. Binding and close come from
 * FrameworkSQLiteProgram over the same statement, and each execute and simple-query call forwards
 * to that statement.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class FrameworkSQLiteStatement(
    private val statement: SQLiteStatement
) : FrameworkSQLiteProgram(statement),
    SupportSQLiteStatement {
    override fun execute() = statement.execute()

    override fun executeInsert(): Long = statement.executeInsert()

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    override fun simpleQueryForLong(): Long = statement.simpleQueryForLong()

    override fun simpleQueryForString(): String? = statement.simpleQueryForString()
}
