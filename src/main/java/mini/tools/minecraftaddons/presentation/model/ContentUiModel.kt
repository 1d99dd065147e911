package mini.tools.minecraftaddons.presentation.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import mini.tools.minecraftaddons.data.entity.FavoriteInfo

/**
 * One add-on as the lists and the detail screen show it (AddonContentMapper builds it from a
 * ContentEntity). Placeholder items stand in for rows until the first page arrives.
 */
@Parcelize
data class ContentUiModel(
    val id: Long,
    val name: String,
    val description: String,
    val pack: Int?,
    val position: Int?,
    val fileSize: Double?,
    val installs: Int?,
    val likes: Int?,
    val dislikes: Int?,
    val priority: Int?,
    var imageUrl: String?,
    val supportVersion: String?,
    val timestamp: Long?,
    val price: Double?,
    val color: Int,
    val downloadInfo: DownloadInfo?,
    val favoriteInfo: FavoriteInfo?,
    val isPurchased: Boolean,
    val isInstalled: Boolean,
    val isPlaceholder: Boolean = false,
    val isPremium: Boolean = false,
    /** Set when the remote config replaced the picture of restricted content. */
    var isStrictMode: Boolean = false,
) : Parcelable {
    /**
     * Priced content that was not bought yet.
     */
    val isLocked: Boolean
        get() = (price ?: 0.0) > 0 && !isPurchased

    /** The parameters of an analytics event about this content (a new map each time). */
    val params: HashMap<String, String>
        get() = hashMapOf("id" to id.toString(), "name" to name)

    /**
     * The same map as params: a new HashMap each call, so callers may add keys without touching
     * anyone else's.
     */
    fun toEventParams() = params

    /** Compares list rows: the same id is the same row, any changed field redraws it. */
    class Builder : DiffUtil.ItemCallback<ContentUiModel>() {
        /**
         * The same id keeps the row, so placeholders need distinct ids or they are taken for one
         * row.
         */
        override fun areItemsTheSame(oldItem: ContentUiModel, newItem: ContentUiModel) = oldItem.id == newItem.id
        /**
         * Equality over the constructor fields; if a submitted item is changed in place, old and
         * new are the same object, compare equal, and the row is not redrawn.
         */
        override fun areContentsTheSame(oldItem: ContentUiModel, newItem: ContentUiModel) = oldItem == newItem
    }
}
