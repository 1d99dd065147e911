/*
 * Describes one home menu entry of a given MenuItemType, with a DiffUtil callback that matches
 * entries by id and compares all fields for content changes.
 */
package homeui

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import kotlin.random.Random
import data.content.MenuItemType

data class HomeUiModel(
    val id: String,
    val type: MenuItemType,
    val name: String,
    val thumbnailUrl: String,
    val data: String?,
    val isAd: Boolean,
    val backgroundColor: Int = Color.argb(
        255,
        Random.nextInt(256),
        Random.nextInt(256),
        Random.nextInt(256)
    )
) {
    class HomeItemFactory : DiffUtil.ItemCallback<HomeUiModel>() {
        override fun areItemsTheSame(oldItem: HomeUiModel, newItem: HomeUiModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HomeUiModel, newItem: HomeUiModel): Boolean {
            // Data-class equality includes backgroundColor, so a rebuilt entry that took a new
            // random default color counts as changed and is rebound.
            return oldItem == newItem
        }
    }
}
