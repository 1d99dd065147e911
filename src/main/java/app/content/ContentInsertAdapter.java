/*
 * Writes one ContentEntity as a new row of the content table through Room's insertion adapter.
 * createQuery supplies a 21-placeholder INSERT, and bind fills those placeholders from the entity
 * in column order. Nullable fields become SQL NULL when absent, and Boolean flags become 1 or 0.
 * The embedded favorite and download objects are flattened into their own columns.
 */
package app.content;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.content.ContentEntity;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

public final class ContentInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database is passed straight to the Room base class, which prepares the statement from
     * createQuery and calls bind for each entity it inserts.
     */
    public ContentInsertAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    /**
     * The column list fixes the placeholder numbers that bind uses: 1 is id, 14 and 15 are the
     * purchased and installed flags, 16 is favorite_at and 17 to 21 are the five download columns.
     * Reordering either side without the other silently puts values into the wrong columns.
     */
    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT INTO `content` (`id`,`name`,`description`,`pack`,`position`,`filesize`,`installs`,`likes`,`dislikes`,`priority`,`support_version`,`timestamp`,`price`,`is_purchased`,`is_installed`,`favorite_at`,`download_id`,`status`,`total_bytes`,`downloaded_bytes`,`downloaded_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The untyped argument is cast to ContentEntity, so any other object fails with
     * ClassCastException before anything is bound.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object obj) {
        Integer purchasedValue;
        ContentEntity contentEntity = (ContentEntity) obj;
        // id is read as a primitive and bound without a null check; every other scalar below is
        // checked and bound as NULL when its getter returns null.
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
            // Integer fields go through bindLong because SQLite binds integers as 64-bit; widening
            // an int loses nothing.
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
            // File size and price are bound as doubles, so fractional values such as 12.5 are kept
            // as written.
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
        // Flags are stored as integers: true binds 1, false binds 0 and null binds NULL. This
        // keeps all three states distinct for the read queries, which turn any nonzero value back
        // into true.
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

        // A missing favorite record leaves favorite_at NULL, which is exactly the case the read
        // queries treat as no FavoriteInfo.
        FavoriteInfo favoriteInfo = contentEntity.favoriteInfo;

        if (favoriteInfo != null) {
            statement.bindLong(16, favoriteInfo.favoriteAt);
        } else {
            statement.bindNull(16);
        }

        DownloadInfo downloadInfo = contentEntity.downloadInfo;

        // The five download columns are written together from one object, and all five become NULL
        // when it is absent. This matches the read side, which builds a DownloadInfo only when at
        // least one of them is non-null.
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
    }
}
