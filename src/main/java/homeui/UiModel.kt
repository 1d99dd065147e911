/*
 * Models the rows of a sectioned list, headers and category items, as a sealed type. The shared
 * DiffUtil callback hands the identity and content checks to the old row, and each row returns
 * false for other kinds, so a header never matches an item.
 */
package homeui

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

sealed class UiModel {

    abstract fun isContentSameAs(other: UiModel): Boolean
    abstract fun isSameItemAs(other: UiModel): Boolean

    class UiModelDiffCallback : DiffUtil.ItemCallback<UiModel>() {

        override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            return oldItem.isSameItemAs(newItem)
        }

        override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            return oldItem.isContentSameAs(newItem)
        }
    }

    data class Header(
        val id: Int? = null,
        @StringRes val titleRes: Int = 0,
    ) : UiModel() {
        override fun isContentSameAs(other: UiModel): Boolean {
            return this == other
        }

        override fun isSameItemAs(other: UiModel): Boolean {
            // Identity needs both id and title resource to match, so two headers left at their
            // defaults (null, 0) count as the same row.
            if (other is Header) return id == other.id && titleRes == other.titleRes
            return false
        }
    }

    data class Item(
        val value: CategoryUiModel,
    ) : UiModel() {
        override fun isContentSameAs(other: UiModel): Boolean {
            return this == other
        }

        override fun isSameItemAs(other: UiModel): Boolean {
            // Items match by category id. Content equality goes through CategoryUiModel, including
            // its background color.
            if (other is Item) return value.id == other.value.id
            return false
        }
    }
}
