/*
 * Runs a Room query on the DAO's database and turns each result row into a ContentEntity,
 * returning them as a list in cursor order. Each call opens a fresh cursor and looks up all
 * twenty-one column indices once. It then reads every row, mapping SQL NULLs to null wrappers,
 * integer flags to Booleans, and the favorite and download column groups to nested objects. The
 * cursor is closed whether reading succeeds or throws. The query object stays alive until the
 * loader itself is collected, so call can run more than once.
 */
package app.content;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import data.content.ContentEntity;

import androidx.room.RoomSQLiteQuery;

import mini.tools.minecraftaddons.data.entity.DownloadInfo;
import mini.tools.minecraftaddons.data.entity.FavoriteInfo;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ContentListLoader implements Callable {
  /**
   * DAO whose database field supplies the connection the query runs against; it is read on every
   * call.
   */
  public final ContentDaoImpl dao;

  /**
   * Prepared statement with its bound arguments, reused by every call and released only in
   * finalize.
   */
  public final RoomSQLiteQuery query;

  public ContentListLoader(ContentDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public final Object call() throws Exception {
    String name;
    Long timestamp;
    Boolean isPurchased;
    Boolean isInstalled;
    // Passing false skips copying the cursor into memory, and null means no cancellation signal,
    // so the open cursor must be closed in the finally block below.
    Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Each index is resolved by column name before any row is read; if the result lacks one of
      // these columns, getColumnIndexOrThrow throws and no list is returned.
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
      int purchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_purchased");
      int installedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_installed");
      int favoriteAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_at");
      int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      int totalBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_bytes");
      int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
      int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_at");
      // Presizing to the row count avoids regrowth; a query with no rows yields an empty list, not
      // null.
      ArrayList list = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // The id is read as a primitive with no null check, unlike every other column here.
        long id = cursor.getLong(idIndex);
        if (cursor.isNull(nameIndex)) {
          name = null;
        } else {
          name = cursor.getString(nameIndex);
        }
        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        Integer pack = cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex));
        Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
        Double fileSize = cursor.isNull(fileSizeIndex) ? null : Double.valueOf(cursor.getDouble(fileSizeIndex));
        Integer installs = cursor.isNull(installsIndex) ? null : Integer.valueOf(cursor.getInt(installsIndex));
        Integer likes = cursor.isNull(likesIndex) ? null : Integer.valueOf(cursor.getInt(likesIndex));
        Integer dislikes = cursor.isNull(dislikesIndex) ? null : Integer.valueOf(cursor.getInt(dislikesIndex));
        Integer priority = cursor.isNull(priorityIndex) ? null : Integer.valueOf(cursor.getInt(priorityIndex));
        String supportVersion = cursor.isNull(supportVersionIndex) ? null : cursor.getString(supportVersionIndex);
        if (cursor.isNull(timestampIndex)) {
          timestamp = null;
        } else {
          timestamp = Long.valueOf(cursor.getLong(timestampIndex));
        }
        Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
        // Any nonzero stored value counts as purchased: 1 or 2 give TRUE, 0 gives FALSE, and NULL
        // keeps the state unknown as null.
        Integer purchasedFlag = cursor.isNull(purchasedIndex) ? null : Integer.valueOf(cursor.getInt(purchasedIndex));
        if (purchasedFlag == null) {
          isPurchased = null;
        } else {
          boolean purchased = false;
          if (purchasedFlag.intValue() != 0) {
            purchased = true;
          }
          isPurchased = Boolean.valueOf(purchased);
        }
        // Same mapping as the purchased flag, written as a direct comparison: 0 gives FALSE, any
        // other integer TRUE, NULL stays null.
        Integer installedFlag = cursor.isNull(installedIndex) ? null : Integer.valueOf(cursor.getInt(installedIndex));
        if (installedFlag == null) {
          isInstalled = null;
        } else {
          boolean installed = installedFlag.intValue() != 0;
          isInstalled = Boolean.valueOf(installed);
        }
        // A favorite exists only when favorite_at is non-null, and that stored value becomes the
        // FavoriteInfo's single argument.
        FavoriteInfo favorite = cursor.isNull(favoriteAtIndex) ? null : new FavoriteInfo(cursor.getLong(favoriteAtIndex));
        // Download info is absent only when every download column is null.
        DownloadInfo download = !cursor.isNull(downloadIdIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(totalBytesIndex) || !cursor.isNull(downloadedBytesIndex) || !cursor.isNull(downloadedAtIndex) ? new DownloadInfo(cursor.getLong(downloadIdIndex), cursor.getInt(statusIndex), cursor.getLong(totalBytesIndex), cursor.getLong(downloadedBytesIndex), cursor.getLong(downloadedAtIndex)) : null;
        // Arguments are positional, with favorite and download placed between price and the two
        // flags, so any change to the read order must still match ContentEntity's parameter list.
        list.add(new ContentEntity(id, name, description, pack, position, fileSize, installs, likes, dislikes, priority, supportVersion, timestamp, price, favorite, download, isPurchased, isInstalled));
      }
      // The list is returned only after every row has been read, and the finally block then closes
      // the cursor before the caller receives it.
      return list;
    } finally {
      // Runs on both normal return and any exception thrown while reading a row, so the cursor
      // never outlives the call.
      cursor.close();
    }
  }

  /**
   * Releases the query when the loader is garbage collected rather than after call, because each
   * call reuses the same query.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }
}
