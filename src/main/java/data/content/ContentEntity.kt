/*
 * Gson-mapped content entry: the SerializedName fields come from JSON keys, and four local-state
 * fields (favorite, download, purchased, installed) carry Expose with serialize and deserialize
 * set to false. Pack and position together build both the remote download URL and the local file
 * name.
 */
package data.content

import android.content.Context
import android.net.Uri
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import mini.tools.minecraftaddons.data.entity.FavoriteInfo

/**
 *  Content entry
 **/
data class ContentEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("pack")
    val pack: Int?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("filesize")
    val fileSize: Double?,
    @SerializedName("installs")
    val installs: Int?,
    @SerializedName("likes")
    val likes: Int?,
    @SerializedName("dislikes")
    val dislikes: Int?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("support_version")
    val supportVersion: String?,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("price")
    val price: Double?,
    @JvmField @Expose(deserialize = false, serialize = false)
    val favoriteInfo: FavoriteInfo?,
    @JvmField @Expose(deserialize = false, serialize = false)
    val downloadInfo: DownloadInfo?,
    @JvmField @Expose(deserialize = false, serialize = false)
    val isPurchased: Boolean?,
    @JvmField @Expose(deserialize = false, serialize = false)
    val isInstalled: Boolean?,
) {
    /**
     * Plain concatenation adds no separator, so baseUrl must end with a slash: pack 3 and position
     * 12 give baseUrl + "MASTER_PLUS/ADDONS/DATA/3_12.zip", and a null pack or position shows up
     * as the text null.
     */
    fun getDownloadUrl(baseUrl: String) =
        baseUrl + "MASTER_PLUS/ADDONS/DATA/" + pack + "_" + position + ".zip"

    /**
     * Resolves inside the app's external "content" directory; pack 3 and position 12 give a file
     * named addons_3_12.mcaddon there.
     */
    fun getLocalFileUri(context: Context): Uri {
        return Uri.withAppendedPath(
            Uri.fromFile(context.getExternalFilesDir("content")),
            "addons_" + pack + "_" + position + ".mcaddon"
        )
    }

    /**
     * A null, zero or negative price all count as free.
     */
    fun hasPrice(): Boolean {
        return this.price != null && this.price > 0
    }
}
