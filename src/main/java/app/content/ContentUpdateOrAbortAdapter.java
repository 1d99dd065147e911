/*
 * Overwrites an existing content row with every field of a ContentEntity, using an UPDATE OR ABORT
 * statement. createQuery supplies 21 SET placeholders plus the WHERE key, and bind fills them with
 * the same rules as the other adapters. If a constraint fails, SQLite aborts this statement and
 * undoes its own changes. Earlier statements in the same transaction are kept.
 */
package app.content;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.content.ContentEntity;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

public final class ContentUpdateOrAbortAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The base class receives the database, prepares the statement from createQuery and runs bind
     * once for each entity.
     */
    public ContentUpdateOrAbortAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    /**
     * Placeholder numbering is 1 to 21 for the SET list and 22 for the id in WHERE, so the bind
     * indexes must follow this column order exactly.
     */
    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE OR ABORT `content` SET `id` = ?,`name` = ?,`description` = ?,`pack` = ?,`position` = ?,`filesize` = ?,`installs` = ?,`likes` = ?,`dislikes` = ?,`priority` = ?,`support_version` = ?,`timestamp` = ?,`price` = ?,`is_purchased` = ?,`is_installed` = ?,`favorite_at` = ?,`download_id` = ?,`status` = ?,`total_bytes` = ?,`downloaded_bytes` = ?,`downloaded_at` = ? WHERE `id` = ?";
    }

    /**
     * Any argument other than a ContentEntity fails the cast with ClassCastException before a
     * value is bound.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object obj) {
        Integer purchasedValue;
        ContentEntity contentEntity = (ContentEntity) obj;
        // id fills both placeholder 1 and placeholder 22, so the matched row's key is rewritten
        // with the same value and never moves.
        statement.bindLong(1, contentEntity.getId());
        if (contentEntity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contentEntity.getName());
        }
        if (contentEntity.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, contentEntity.getDescription());
        }
        if (contentEntity.getPack() == null) {
            statement.bindNull(4);
        } else {
            // pack and the counters are widened from int to long for binding, with no loss.
            statement.bindLong(4, contentEntity.getPack().intValue());
        }
        if (contentEntity.getPosition() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, contentEntity.getPosition().intValue());
        }
        if (contentEntity.getFileSize() == null) {
            statement.bindNull(6);
        } else {
            // Doubles keep fractional sizes and prices, for example 12.5, exactly as the entity
            // holds them.
            statement.bindDouble(6, contentEntity.getFileSize());
        }
        if (contentEntity.getInstalls() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, contentEntity.getInstalls().intValue());
        }
        if (contentEntity.getLikes() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, contentEntity.getLikes().intValue());
        }
        if (contentEntity.getDislikes() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, contentEntity.getDislikes().intValue());
        }
        if (contentEntity.getPriority() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, contentEntity.getPriority().intValue());
        }
        if (contentEntity.getSupportVersion() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, contentEntity.getSupportVersion());
        }
        if (contentEntity.getTimestamp() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, contentEntity.getTimestamp());
        }
        if (contentEntity.getPrice() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, contentEntity.getPrice());
        }
        // Flags map true to 1, false to 0 and null to NULL; the read queries reverse this,
        // treating any nonzero value as true.
        Boolean purchased = contentEntity.isPurchased;
        Integer installedValue = null;
        if (purchased == null) {
            purchasedValue = null;
        } else {
            purchasedValue = purchased.booleanValue() ? 1 : 0;
        }
        if (purchasedValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, purchasedValue.intValue());
        }
        Boolean installed = contentEntity.isInstalled;


        if (installed != null) {
            installedValue = Integer.valueOf(installed.booleanValue() ? 1 : 0);
        }

        if (installedValue == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, installedValue.intValue());
        }

        FavoriteInfo favoriteInfo = contentEntity.favoriteInfo;

        // A null favorite record clears favorite_at, dropping any favorite the row had.
        if (favoriteInfo != null) {
            statement.bindLong(16, favoriteInfo.favoriteAt);
        } else {
            statement.bindNull(16);
        }

        DownloadInfo downloadInfo = contentEntity.downloadInfo;

        // The five download columns are written as one group, and all are cleared when the entity
        // has no DownloadInfo.
        if (downloadInfo != null) {
            statement.bindLong(17, downloadInfo.downloadId);
            statement.bindLong(18, downloadInfo.status);
            statement.bindLong(19, downloadInfo.totalBytes);
            statement.bindLong(20, downloadInfo.downloadedBytes);
            statement.bindLong(21, downloadInfo.downloadedAt);
        } else {
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
        }

        // The WHERE key comes last. Without it the parameter would stay NULL in SQLite and the
        // update would match no row.
        statement.bindLong(22, contentEntity.getId());
    }
}
