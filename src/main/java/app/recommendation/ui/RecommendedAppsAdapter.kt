/*
 * Feeds a recycler list that mixes header rows, pack rows and recommended-app rows, building on
 * RecommendedAppAdapter with collapsed and expanded sizes. getItemViewTypeFor sorts items into two
 * view types, createItemViewHolder inflates the matching holder, and bindItem casts the item and
 * fills that holder. App rows come from createAppViewHolder and reuse the pack layout, so they
 * look like packs but open the app on click instead of calling onItemClick.
 */
package app.recommendation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BindingAdapters
import app.ui.binding.CategoryItemBinding
import app.ui.binding.TitleItemBinding
import app.ui.widget.createLoadingIndicator
import app.view.setSingleClickListener
import homeui.CategoryUiModel
import homeui.UiModel
import java.util.UUID
import mini.moon.recommendation.ItemRecommendedApp
import ui.recommendation.RecommendedAppAdapter
import ui.recommendation.RecommendedAppViewHolder

// Recommendation feature adapter for displaying pack-based recommendations.
class RecommendedAppsAdapter(
    activity: FragmentActivity,
    collapsedSize: Int,
    expandedSize: Int,
    val onItemClick: (CategoryUiModel) -> Unit,
) : RecommendedAppAdapter<UiModel, RecyclerView.ViewHolder>(
    activity,
    "",
    UiModel.UiModelDiffCallback(),
    collapsedSize,
    expandedSize,
    "packs_recommended_apps_v2",
) {

    /**
     * View type ids returned by getItemViewTypeFor and checked in createItemViewHolder; the two
     * must stay distinct.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 101
        private const val ITEM_TYPE_PACK = 102
    }

    /**
     * Header entries render as headers; every other item type uses the pack layout.
     */
    override fun getItemViewTypeFor(item: Any): Int =
        if (item is UiModel.Header) ITEM_TYPE_HEADER else ITEM_TYPE_PACK

    /**
     * Any view type other than the header id gets a pack holder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_HEADER) {
            val binding = TitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PackHeaderViewHolder(binding)
        } else {
            val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoryViewHolder(binding)
        }
    }

    /**
     * App rows inflate the same layout as pack rows, so both share one look.
     */
    override fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppItemViewHolder(binding)
    }

    /**
     * The safe casts silently skip a mismatched holder and item pair. Holders of other classes,
     * such as AppItemViewHolder, match no branch here.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: UiModel) {
        when {
            holder is PackHeaderViewHolder -> {
                val header = item as? UiModel.Header ?: return
                holder.binding.apply {
                    setItem(header)
                    // Applies the binding at once, so a recycled row does not show the old header
                    // until the next frame.
                    executePendingBindings()
                }
            }

            holder is CategoryViewHolder -> {
                val pack = item as? UiModel.Item ?: return
                holder.bind(pack, onItemClick)
            }
        }
    }

    class PackHeaderViewHolder(
        val binding: TitleItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class CategoryViewHolder(
        val binding: CategoryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created on first use and kept for the holder's life, so a recycled holder reuses one
         * indicator across binds.
         */
        val imageLoader by lazy {
            itemView.context.createLoadingIndicator(null)
        }

        fun bind(pack: UiModel.Item, onItemClick: (CategoryUiModel) -> Unit) {
            val packInfo = pack.value
            binding.setItem(packInfo)
            binding.viewBackground.setBackgroundColor(packInfo.backgroundColor)
            packInfo.appIconUrl?.let { url ->
                BindingAdapters.bindImage(
                    binding.ivThumbnail,
                    url,
                    imageLoader,
                )
            }
            // The click captures this bind's packInfo, so the callback reports the item currently
            // shown.
            itemView.setSingleClickListener {
                onItemClick(packInfo)
            }
            binding.executePendingBindings()
        }
    }

    class AppItemViewHolder(
        val binding: CategoryItemBinding,
    ) : RecommendedAppViewHolder(binding.root) {
        val imageLoader by lazy {
            itemView.context.createLoadingIndicator(null)
        }

        override fun bind(app: ItemRecommendedApp) {
            super.bind(app)
            // Each bind builds a fresh model with a new random id and isAd set, mapping the app's
            // title and icon into the pack layout's fields.
            val packInfo = CategoryUiModel(
                id = UUID.randomUUID().toString(),
                name = app.title,
                appIconUrl = app.iconUrl,
                isAd = true,
            )
            binding.setItem(packInfo)
            binding.viewBackground.setBackgroundColor(packInfo.backgroundColor)
            packInfo.appIconUrl?.let { url ->
                BindingAdapters.bindImage(
                    binding.ivThumbnail,
                    url,
                    imageLoader,
                )
            }
            // Clicks go to openApp from the base holder, not to the adapter's onItemClick.
            itemView.setSingleClickListener {
                openApp(app)
            }
            binding.executePendingBindings()
        }
    }
}
