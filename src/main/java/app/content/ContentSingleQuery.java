package app.content;

import android.database.Cursor;

import androidx.annotation.Nullable;

import db.SqlQuery;

import data.content.ContentEntity;

import java.util.concurrent.Callable;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

import storage.CursorColumns;
import storage.QueryHelper;

/**
 * Runs the query and maps at most the first row to a ContentEntity. An empty result gives null.
 */
public final class ContentSingleQuery implements Callable {
    public final SqlQuery query;
    public final AdSettingsHolder database;

    public ContentSingleQuery(AdSettingsHolder database, SqlQuery query) {
        this.database = database;
        this.query = query;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        // The cursor is always closed in the finally block, even when mapping throws.
        Cursor cursor = QueryHelper.query(this.database.appDatabase, this.query);

        try {
            // Columns are looked up by name, so the query may select them in any order.
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int packIndex = CursorColumns.indexOf(cursor, "pack");
            int positionIndex = CursorColumns.indexOf(cursor, "position");
            int fileSizeIndex = CursorColumns.indexOf(cursor, "filesize");
            int installsIndex = CursorColumns.indexOf(cursor, "installs");
            int likesIndex = CursorColumns.indexOf(cursor, "likes");
            int dislikesIndex = CursorColumns.indexOf(cursor, "dislikes");
            int priorityIndex = CursorColumns.indexOf(cursor, "priority");
            int supportVersionIndex = CursorColumns.indexOf(cursor, "support_version");
            int timestampIndex = CursorColumns.indexOf(cursor, "timestamp");
            int priceIndex = CursorColumns.indexOf(cursor, "price");
            int isPurchasedIndex = CursorColumns.indexOf(cursor, "is_purchased");
            int isInstalledIndex = CursorColumns.indexOf(cursor, "is_installed");
            int favoriteAtIndex = CursorColumns.indexOf(cursor, "favorite_at");
            int downloadIdIndex = CursorColumns.indexOf(cursor, "download_id");
            int statusIndex = CursorColumns.indexOf(cursor, "status");
            int totalBytesIndex = CursorColumns.indexOf(cursor, "total_bytes");
            int downloadedBytesIndex = CursorColumns.indexOf(cursor, "downloaded_bytes");
            int downloadedAtIndex = CursorColumns.indexOf(cursor, "downloaded_at");
            ContentEntity result = null;
            // Only the first row is read and any others are ignored.
            if (cursor.moveToFirst()) {
                // id is read without a null check because it is a primitive long; a NULL id would
                // read as 0.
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
                Boolean installed = null;
                // Any non-zero stored value counts as true, not just 1.
                Boolean purchased = isPurchased == null ? null : isPurchased != 0;
                Integer isInstalled = cursor.isNull(isInstalledIndex) ? null : cursor.getInt(isInstalledIndex);
                if (isInstalled != null) {

                    installed = isInstalled != 0;
                }

                // A non-null favorite_at is the only thing that makes a FavoriteInfo; its absence
                // stays null.
                FavoriteInfo favoriteInfo = cursor.isNull(favoriteAtIndex) ? null : new FavoriteInfo(cursor.getLong(favoriteAtIndex));

                // The download info is embedded and stays null only when all its columns are null
                DownloadInfo downloadInfo = null;
                // If any one download column is set, an object is built and the NULL columns
                // inside it read as 0.
                if (!cursor.isNull(downloadIdIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(totalBytesIndex)
                        || !cursor.isNull(downloadedBytesIndex) || !cursor.isNull(downloadedAtIndex)) {
                    downloadInfo = new DownloadInfo(cursor.getLong(downloadIdIndex), cursor.getInt(statusIndex), cursor.getLong(totalBytesIndex), cursor.getLong(downloadedBytesIndex), cursor.getLong(downloadedAtIndex));
                }
                result = new ContentEntity(id, name, description, pack, position, filesize, installs, likes, dislikes, priority, supportVersion, timestamp, price, favoriteInfo, downloadInfo, purchased, installed);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released when this callable is garbage-collected, not after call(), so the
     * query can be run again while this object is alive.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
