/*
 * Runs a prepared content query and maps at most its first row to a ContentEntity, returning null
 * when no row comes back. call looks up every column index by name, then reads the first row with
 * the same rules as the list query. NULL columns become null fields, nonzero flags become true,
 * and the favorite and download columns become embedded objects. The cursor is closed in a finally
 * block, and the pooled query is released on finalization.
 */
package app.content;

import android.database.Cursor;

import androidx.annotation.Nullable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import data.content.ContentEntity;

import java.util.concurrent.Callable;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

/**
 * call's result is either a ContentEntity or null, returned as Object through the raw Callable
 * type.
 */
public final class ContentSingleQuery implements Callable {
    /**
     * Parameters such as the id to match must be bound before call, since the query is used as
     * given.
     */
    public final RoomSQLiteQuery query;
    public final ContentDaoImpl database;

    public ContentSingleQuery(ContentDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        // Opens the cursor on the DAO's database without copying it and without a cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);

        try {
            // Looking up indexes by name lets the SELECT order its columns freely; a missing
            // column throws before the row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            int installsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installs");
            int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int dislikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int supportVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "support_version");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int isPurchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_purchased");
            int isInstalledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_installed");
            int favoriteAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_at");
            int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int totalBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_bytes");
            int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
            int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_at");
            // result stays null when the cursor is empty, which is how a missing row is reported.
            ContentEntity result = null;
            // Only the first row is read; any further rows the query matches are ignored, so the
            // query should match by a unique key.
            if (cursor.moveToFirst()) {
                // id is read as a primitive without a null check; the other columns map NULL to
                // null.
                long id = cursor.getLong(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                Integer pack = cursor.isNull(packIndex) ? null : cursor.getInt(packIndex);
                Integer position = cursor.isNull(positionIndex) ? null : cursor.getInt(positionIndex);
                Double filesize = cursor.isNull(fileSizeIndex) ? null : cursor.getDouble(fileSizeIndex);
                Integer installs = cursor.isNull(installsIndex) ? null : cursor.getInt(installsIndex);
                Integer likes = cursor.isNull(likesIndex) ? null : cursor.getInt(likesIndex);
                Integer dislikes = cursor.isNull(dislikesIndex) ? null : cursor.getInt(dislikesIndex);
                Integer priority = cursor.isNull(priorityIndex) ? null : cursor.getInt(priorityIndex);
                String supportVersion = cursor.isNull(supportVersionIndex) ? null : cursor.getString(supportVersionIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : cursor.getLong(timestampIndex);
                Double price = cursor.isNull(priceIndex) ? null : cursor.getDouble(priceIndex);
                Integer isPurchased = cursor.isNull(isPurchasedIndex) ? null : cursor.getInt(isPurchasedIndex);
                // installed starts null and is set only for a non-null column, so NULL stays null,
                // 0 gives false and, for example, 3 gives true.
                Boolean installed = null;
                // purchased follows the same three-state rule as installed.
                Boolean purchased = isPurchased == null ? null : isPurchased != 0;
                Integer isInstalled = cursor.isNull(isInstalledIndex) ? null : cursor.getInt(isInstalledIndex);
                if (isInstalled != null) {

                    installed = isInstalled != 0;
                }

                // Favorite presence is decided solely by favorite_at being non-null.
                FavoriteInfo favoriteInfo = cursor.isNull(favoriteAtIndex) ? null : new FavoriteInfo(cursor.getLong(favoriteAtIndex));

                // The download info is embedded and stays null only when all its columns are null
                DownloadInfo downloadInfo = null;
                if (!cursor.isNull(downloadIdIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(totalBytesIndex)
                        || !cursor.isNull(downloadedBytesIndex) || !cursor.isNull(downloadedAtIndex)) {
                    // Argument order follows the DownloadInfo constructor: id, status as int,
                    // total bytes, downloaded bytes, download time.
                    downloadInfo = new DownloadInfo(cursor.getLong(downloadIdIndex), cursor.getInt(statusIndex), cursor.getLong(totalBytesIndex), cursor.getLong(downloadedBytesIndex), cursor.getLong(downloadedAtIndex));
                }
                // The favorite and download objects precede the two flags in this constructor
                // call, unlike the column order.
                result = new ContentEntity(id, name, description, pack, position, filesize, installs, likes, dislikes, priority, supportVersion, timestamp, price, favoriteInfo, downloadInfo, purchased, installed);
            }
            return result;
        } finally {
            // The finally block closes the cursor whether the row was read, absent, or a read
            // threw.
            cursor.close();
        }
    }

    /**
     * Releasing returns the query to Room's pool when this object is reclaimed, so it must not be
     * run afterwards.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
