/*
 * Builds an SQLiteOpenHelper from a FrameworkOpenHelper's settings and then applies its
 * write-ahead logging flag.
 */
package app.sqlite

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import java.io.File

class OpenHelperFactory(
    private val config: FrameworkOpenHelper
) : () -> SQLiteOpenHelper {
    override fun invoke(): SQLiteOpenHelper {
        // The plain name is kept below API 23, for a null name (an in-memory database), or when
        // the no-backup directory is not requested. Otherwise "app.db" becomes an absolute path
        // under noBackupFilesDir, and the !! holds because the name was already checked for null.
        val factory = if (Build.VERSION.SDK_INT < 23 ||
            config.name == null ||
            !config.useNoBackupDirectory
        ) FrameworkOpenHelper.OpenHelper(
            config.context,
            config.name,
            FrameworkOpenHelper.DefaultCursorFactory(),
            config.callback
        ) else {
            FrameworkOpenHelper.OpenHelper(
                config.context,
                File(
                    config.context.noBackupFilesDir,
                    config.name!!
                ).absolutePath,
                FrameworkOpenHelper.DefaultCursorFactory(),
                config.callback
            )
        }
        factory.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
        return factory
    }
}
