/*
 * Room migration that widens the content table with four nullable integer columns, applied between
 * the versions given at construction. Existing rows receive NULL in each new column.
 */
package app.content;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ContentMigration extends Migration {
  /**
   * The version pair tells Room which upgrade step this migration covers.
   */
  public ContentMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  // Adds the installs, likes, dislikes and priority columns to the content table.
  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `content` ADD COLUMN `installs` INTEGER DEFAULT NULL");
    database.execSQL("ALTER TABLE `content` ADD COLUMN `likes` INTEGER DEFAULT NULL");
    database.execSQL("ALTER TABLE `content` ADD COLUMN `dislikes` INTEGER DEFAULT NULL");
    database.execSQL("ALTER TABLE `content` ADD COLUMN `priority` INTEGER DEFAULT NULL");
  }
}
