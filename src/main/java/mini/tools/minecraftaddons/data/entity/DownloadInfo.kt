package mini.tools.minecraftaddons.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these five constructor properties, so adding, removing
 * or reordering one changes the parcel layout.
 */
@Parcelize
data class DownloadInfo(
    @v8.a_2(serialize = false, deserialize = false) val downloadId: Long,
    @v8.a_2(serialize = false, deserialize = false) val status: Int,
    @v8.a_2(
        serialize = false, deserialize = false
    ) val totalBytes: Long,
    @v8.a_2(
        serialize = false, deserialize = false
    ) val downloadedBytes: Long,
    @v8.a_2(serialize = false, deserialize = false) val downloadedAt: Long
) : Parcelable
