/*
 * Adapts a DiffUtil.ItemCallback for plain items into one for WrappedModel lists, so ListAdapter
 * can diff lists that mix items, ads, recommended apps and a load-more row. Item pairs go to the
 * delegate, other pairs of the same subtype compare on their own fields or equality, and pairs of
 * different subtypes never match.
 */
package ui.recommendation

import androidx.recyclerview.widget.DiffUtil

class AppDiffCallback<T : Any>(private val delegate: DiffUtil.ItemCallback<T>) :
    DiffUtil.ItemCallback<WrappedModel<T>>() {
    override fun areItemsTheSame(
        oldItem: WrappedModel<T>,
        newItem: WrappedModel<T>
    ): Boolean {
        return when {
            oldItem is WrappedModel.Item && newItem is WrappedModel.Item -> {
                delegate.areItemsTheSame(oldItem.item, newItem.item)
            }
            oldItem is WrappedModel.Ad && newItem is WrappedModel.Ad -> {
                // Ads keep their row when their index matches, even if their contents differ.
                oldItem.index == newItem.index
            }

            oldItem is WrappedModel.App && newItem is WrappedModel.App -> {
                oldItem.key == newItem.key
            }

            oldItem is WrappedModel.LoadMore && newItem is WrappedModel.LoadMore -> {
                // Any two load-more rows match, so the row stays in place rather than being
                // removed and reinserted.
                true
            }

            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: WrappedModel<T>,
        newItem: WrappedModel<T>
    ): Boolean {
        return when {
            oldItem is WrappedModel.Item && newItem is WrappedModel.Item -> {
                delegate.areContentsTheSame(oldItem.item, newItem.item)
            }

            oldItem is WrappedModel.Ad && newItem is WrappedModel.Ad -> {
                // Ad and App contents compare with ==, so whether a change is seen depends on
                // WrappedModel's equals.
                oldItem == newItem
            }

            oldItem is WrappedModel.App && newItem is WrappedModel.App -> {
                oldItem == newItem
            }

            oldItem is WrappedModel.LoadMore && newItem is WrappedModel.LoadMore -> {
                true
            }

            else -> false
        }
    }
}
