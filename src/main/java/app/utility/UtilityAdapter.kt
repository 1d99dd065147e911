/*
 * Displays ItemViewModel rows through RecommendedAppAdapter, which calls the two hooks here to
 * create and bind rows. Each row inflates BaseUtilityItemBinding, binds its view model, and sends
 * clicks through a single-click listener to onItemClick with the item's tag. ItemDiffCallback
 * drives list updates.
 */
package app.utility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseUtilityItemBinding
import app.view.setSingleClickListener
import ui.recommendation.RecommendedAppAdapter

class UtilityAdapter(
    lifecycleOwner: FragmentActivity,
    val onItemClick: (String) -> Unit
) : RecommendedAppAdapter<Any, RecyclerView.ViewHolder>(lifecycleOwner, "", ItemDiffCallback(), adInterval = 20) {

    class UtilityViewHolder(
        val binding: BaseUtilityItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseUtilityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UtilityViewHolder(binding)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        // Every item must be an ItemViewModel; anything else throws ClassCastException.
        val holder = holder as UtilityViewHolder
        val item = item as ItemViewModel
        with(holder) {
            val action = ItemClickAction(onItemClick, item)
            binding.apply {
                setViewModel(item)
                rootLayout.setSingleClickListener(action)
                // Applies the new view model now instead of on the next frame, so a recycled row
                // never shows stale data.
                executePendingBindings()
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows with the same iconRes count as the same item, so two entries sharing an icon are
         * matched to each other.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as ItemViewModel).iconRes == (newItem as ItemViewModel).iconRes

        /**
         * Same-item rows are redrawn only when ItemViewModel equality fails.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as ItemViewModel) == (newItem as ItemViewModel)
    }

}
