/*
 * A SupportSQLiteOpenHelper.Factory that builds a FrameworkOpenHelper from the configuration's
 * context, name, callback and no-backup-directory flag.
 */
package app.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper = FrameworkOpenHelper(
        configuration.context,
        configuration.name,
        configuration.callback,
        configuration.useNoBackupDirectory
    )
}
