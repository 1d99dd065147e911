/*
 * Runs a prepared content query and turns every returned row into a ContentEntity, collecting them
 * in a list. call looks up each column index by name once, then walks the cursor row by row. It
 * maps NULL columns to null fields, integer flags back to Boolean, and the favorite and download
 * columns into their embedded objects. The cursor is closed in a finally block, and the pooled
 * query is released when this object is finalized.
 */
package app.content;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import data.content.ContentEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

/**
 * call returns an ArrayList of ContentEntity, but the raw Callable type hands it back as Object,
 * so callers must cast.
 */
public final class ContentListQuery implements Callable {
    /**
     * The query's arguments must already be bound before call runs, because it is passed unchanged
     * to DBUtil.query.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only this DAO's database field is used, to open the cursor.
     */
    public final ContentDaoImpl database;

    public ContentListQuery(ContentDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        // false asks DBUtil.query not to copy the cursor, and null supplies no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);

        try {
            // Indexes are looked up by name rather than assumed, so the SELECT may list columns in
            // any order; a missing column throws before any row is read.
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
            // The list is presized to the row count, and an empty result returns an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                // downloadInfo is reset at the top of each pass so one row's download state never
                // carries into the next row.
                DownloadInfo downloadInfo = null;
                if (!cursor.moveToNext()) {
                    return arrayList;
                }
                // id is read as a primitive long without a null check, while every other column
                // keeps NULL as null.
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
                // A stored 1 or 2 both read back as true, 0 as false and NULL as null.
                Boolean purchased = isPurchased == null ? null : isPurchased != 0;
                Integer isInstalled = cursor.isNull(isInstalledIndex) ? null : cursor.getInt(isInstalledIndex);
                Boolean installed = isInstalled == null ? null : isInstalled != 0;
                // A FavoriteInfo exists exactly when favorite_at is non-null, mirroring how the
                // adapters write it.
                FavoriteInfo favoriteInfo = cursor.isNull(favoriteAtIndex) ? null : new FavoriteInfo(cursor.getLong(favoriteAtIndex));
                // The download info is embedded and stays null only when all its columns are null
                if (!cursor.isNull(downloadIdIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(totalBytesIndex) || !cursor.isNull(downloadedBytesIndex) || !cursor.isNull(downloadedAtIndex)) {
                    // Arguments follow the DownloadInfo constructor order: id, status as an int,
                    // total bytes, downloaded bytes, then the download time.
                    downloadInfo = new DownloadInfo(cursor.getLong(downloadIdIndex), cursor.getInt(statusIndex), cursor.getLong(totalBytesIndex), cursor.getLong(downloadedBytesIndex), cursor.getLong(downloadedAtIndex));
                }
                // The constructor takes the favorite and download objects before the two flags,
                // unlike the column order, so this call must be checked whenever columns change.
                arrayList.add(new ContentEntity(id, name, description, pack, position, filesize, installs, likes, dislikes, priority, supportVersion, timestamp, price, favoriteInfo, downloadInfo, purchased, installed));
            }
        } finally {
            // Closing here releases the cursor on both the normal return and any exception thrown
            // while reading.
            cursor.close();
        }
    }

    /**
     * The query's arguments go back to Room's shared pool once this object is reclaimed, so the
     * same query must not be run again after that.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
