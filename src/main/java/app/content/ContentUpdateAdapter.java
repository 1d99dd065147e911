/*
 * Overwrites an existing content row with every field of a ContentEntity through Room's update
 * adapter. createQuery supplies an UPDATE with 21 SET placeholders and a 22nd for the WHERE key.
 * bind fills them from the entity, using the same NULL, flag and embedded-column rules as the
 * insert adapter. No OR clause is given, so SQLite's default conflict resolution, ABORT, applies.
 */
package app.content;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.content.ContentEntity;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

public final class ContentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The database is handed to the Room base class, which prepares the statement from createQuery
     * and calls bind once per entity.
     */
    public ContentUpdateAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    /**
     * Placeholders 1 to 21 follow the column list, and 22 is the key in WHERE. A row is found only
     * by id, and an entity whose id matches no row changes nothing.
     */
    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE `content` SET `id` = ?,`name` = ?,`description` = ?,`pack` = ?,`position` = ?,`filesize` = ?,`installs` = ?,`likes` = ?,`dislikes` = ?,`priority` = ?,`support_version` = ?,`timestamp` = ?,`price` = ?,`is_purchased` = ?,`is_installed` = ?,`favorite_at` = ?,`download_id` = ?,`status` = ?,`total_bytes` = ?,`downloaded_bytes` = ?,`downloaded_at` = ? WHERE `id` = ?";
    }

    /**
     * The cast means that passing anything but a ContentEntity throws ClassCastException before
     * binding.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object obj) {
        Integer purchasedValue;
        ContentEntity contentEntity = (ContentEntity) obj;
        // Binding the same id to placeholder 1 and placeholder 22 rewrites the key with its own
        // value, so the row keeps its id.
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
            // Integer fields bind through bindLong; widening an int to a long loses nothing.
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
            // File size and price keep fractions because they are bound as doubles.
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
        // true binds 1, false binds 0 and null binds NULL, so an update can clear a flag back to
        // unknown.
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

        // Without a favorite record favorite_at is set to NULL, so an update also removes a
        // favorite that was stored before.
        if (favoriteInfo != null) {
            statement.bindLong(16, favoriteInfo.favoriteAt);
        } else {
            statement.bindNull(16);
        }

        DownloadInfo downloadInfo = contentEntity.downloadInfo;

        // All five download columns are overwritten together; a null DownloadInfo clears every one
        // of them in the stored row.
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

        // The key is bound last. If it were left unbound, SQLite would treat the parameter as
        // NULL, and `id = NULL` matches no row.
        statement.bindLong(22, contentEntity.getId());
    }
}
