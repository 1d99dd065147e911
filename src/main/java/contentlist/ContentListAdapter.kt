/*
 * Turns ContentUiModel items into cards that all use the ContentItemBindingBase layout, and also
 * supplies holders for recommended apps and a separate layout for ads. Content rows are created in
 * createItemViewHolder and filled in bindItem, and their clicks go to the listener passed in.
 * Recommended-app rows come from createAppViewHolder and are filled by RecommendedAppHolder, which
 * turns each app into a premium ContentUiModel so the same card can render it. The fullWidth flag
 * stretches both kinds of card to the parent's width.
 */
package contentlist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import addons.minecraft.pe.free.R

import app.ui.binding.ContentItemBindingBase
import app.view.setSingleClickListener
import app.ui.widget.createLoadingIndicator

import ui.recommendation.RecommendedAppAdapter
import ui.recommendation.RecommendedAppViewHolder

import mini.moon.recommendation.ItemRecommendedApp
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

import java.util.UUID

import kotlin.random.Random

/**
 * The base class receives the "native_list" placement name, a ContentUiModel builder, the ad
 * limit, the ad start position and "skins_recommended_apps".
 */
class ContentListAdapter(
    activity: FragmentActivity,
    adsLimit: Int,
    adsStartPosition: Int,
    val fullWidth: Boolean,
    val onClickItemListener: (ContentUiModel) -> Unit
) : RecommendedAppAdapter<ContentUiModel, RecyclerView.ViewHolder>(activity, "native_list", ContentUiModel.Builder(), adsLimit, adsStartPosition, "skins_recommended_apps") {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentItemBindingBase.inflate(inflater, parent, false)
        // Only the width changes. Assigning layoutParams back to the view is what makes it apply
        // the new width.
        if (fullWidth) binding.cardView.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return ContentViewHolder(binding, onClickItemListener)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: ContentUiModel) {
        // Content positions must hold a ContentViewHolder; any other holder type throws
        // ClassCastException here.
        holder as ContentViewHolder
        // The first bind of a holder creates the loading indicator, and later binds of the same
        // holder reuse it.
        val imageSrc = holder.imageLoader.value

        holder.binding.apply {
            setPlaceholderIcon(imageSrc)
            setContent(item)
            // On content rows, tvPrice shows the supported version and tvRating shows the file
            // size.
            tvPrice.text = holder.itemView.context.getString(R.string.content_list_item_version, item.supportVersion)
            // A null fileSize shows as an empty string.
            tvRating.text = holder.itemView.context.getString(R.string.content_list_item_size, (item.fileSize ?: "").toString())
        }
        // The listener is set again on every bind so it captures this item and not one from an
        // earlier use of the recycled view.
        holder.itemView.setSingleClickListener {
            holder.onClickItem(item)
        }
        // Applies the bindings at once, so a recycled view shows the new item before it is drawn.
        holder.binding.executePendingBindings()
    }

    /**
     * Recommended apps use the same card layout and the same fullWidth stretching as content rows.
     */
    override fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentItemBindingBase.inflate(inflater, parent, false)
        if (fullWidth) binding.cardView.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return RecommendedAppHolder(binding)
    }

    /**
     * Ads are inflated from their own layout, not from the content card.
     */
    override fun getAdLayoutId() = R.layout.guide_ad_item

    class ContentViewHolder(
        val binding: ContentItemBindingBase,
        val onClickItem: (ContentUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once for each holder, on its first bind.
         */
        val imageLoader = lazy {
            itemView.context.createLoadingIndicator(null)
        }
    }

    class RecommendedAppHolder(val binding: ContentItemBindingBase) : RecommendedAppViewHolder(binding.root) {

        val imageLoader = lazy {
            itemView.context.createLoadingIndicator(null)
        }

        override fun bind(app: ItemRecommendedApp) {
            super.bind(app)
            // Recommended apps are shown as content items with a random id and a random opaque color.
            val item = ContentUiModel(
                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                app.title,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                app.coverUrl,
                null,
                null,
                null,
                Random.Default.let { Color.argb(255, it.nextInt(256), it.nextInt(256), it.nextInt(256)) },
                null,
                null,
                false,
                false,
                isPremium = true,
            )
            // On app rows, the rating goes into tvPrice and the size goes into tvRating.
            binding.apply {
                setPlaceholderIcon(imageLoader.value)
                setContent(item)
                tvPrice.text = itemView.context.getString(R.string.common_rating, app.rate.toString())
                // The size is lowercased and a trailing "mb" is dropped, so "12.5MB" becomes
                // "12.5". "12.5 MiB" would stay "12.5 mib".
                tvRating.text = itemView.context.getString(R.string.content_list_item_size, app.size.lowercase().removeSuffix("mb"))
            }
            // Clicking an app row calls openApp instead of the content click callback.
            itemView.setSingleClickListener {
                openApp(app)
            }
            binding.executePendingBindings()
        }
    }
}
