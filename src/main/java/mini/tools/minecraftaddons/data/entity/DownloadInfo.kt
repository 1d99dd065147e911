/*
 * Holds the download state of one item as a Parcelable value: a download id, a status code, total
 * and downloaded byte counts, and a time. When Gson is set to honor @Expose, it neither writes nor
 * reads any of these fields.
 */
package mini.tools.minecraftaddons.data.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadInfo(
    @JvmField @Expose(serialize = false, deserialize = false) val downloadId: Long,
    @JvmField @Expose(serialize = false, deserialize = false) val status: Int,
    @JvmField @Expose(
        serialize = false, deserialize = false
    ) val totalBytes: Long,
    @JvmField @Expose(
        serialize = false, deserialize = false
    ) val downloadedBytes: Long,
    @JvmField @Expose(serialize = false, deserialize = false) val downloadedAt: Long
) : Parcelable
