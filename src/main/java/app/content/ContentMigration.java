package app.content;

import androidx.annotation.NonNull;

import m1.a_2;

import q1.c_2;

public final class ContentMigration extends a_2 {
  public ContentMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  // Adds the installs, likes, dislikes and priority columns to the content table.
  @Override
  public final void a(@NonNull c_2 database) {
    // Existing rows get NULL in each new column, which the list readers keep as null rather than
    // zero.
    database.W("ALTER TABLE `content` ADD COLUMN `installs` INTEGER DEFAULT NULL");
    database.W("ALTER TABLE `content` ADD COLUMN `likes` INTEGER DEFAULT NULL");
    database.W("ALTER TABLE `content` ADD COLUMN `dislikes` INTEGER DEFAULT NULL");
    database.W("ALTER TABLE `content` ADD COLUMN `priority` INTEGER DEFAULT NULL");
  }
}
