/*
 * Adapter for the home list that mixes recommended app cards with home menu cards. The app cards
 * come from the RecommendedAppAdapter base, which takes the span count and ad interval. Both kinds
 * inflate the same card layout and show a spinning progress drawable as the icon placeholder. App
 * cards open the app through the base holder's openApp, while menu cards forward their model to
 * the onItemClick callback through ItemClickAction.
 */
package app.home

import addons.minecraft.pe.free.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import data.content.MenuItemType
import app.ui.binding.CardItemBinding
import app.view.setSingleClickListener
import homeui.HomeUiModel
import mini.moon.recommendation.ItemRecommendedApp
import ui.recommendation.RecommendedAppAdapter
import ui.recommendation.RecommendedAppViewHolder
import java.util.UUID

/**
 * onItemClick receives the HomeUiModel of a tapped menu card; app cards do not use it.
 */
class RecommendedAppsAdapter(
    activity: FragmentActivity,
    spanCount : Int,
    adInterval: Int,
    val onItemClick: (HomeUiModel) -> Unit
)
    : RecommendedAppAdapter<HomeUiModel, RecyclerView.ViewHolder>(activity, "", HomeUiModel.HomeItemFactory(), spanCount, adInterval, "home_recommended_apps")
{

    /**
     * Holds the binding of a menu card; bindItem casts every non-app holder to this type.
     */
    class PlaceholderViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Card for one recommended app; each bind builds a fresh HomeUiModel with a new random id, so
     * ids are not stable across rebinds.
     */
    class AppViewHolder(val binding: CardItemBinding) : RecommendedAppViewHolder(binding.root)
    {
        /**
         * Calls the base bind first, then wraps the app in an APP HomeUiModel so the shared card
         * layout can render it.
         */
        override fun bind(app: ItemRecommendedApp)
        {
            super.bind(app)
            val card = HomeUiModel(
                UUID.randomUUID().toString(), MenuItemType.APP, app.title, app.iconUrl, app.packageName, true
            )

            // Spinning placeholder shown while the icon loads
            val drawable = CircularProgressDrawable(itemView.context)
            drawable.strokeWidth = 5.0f
            drawable.centerRadius = 30.0f
            drawable.setColorSchemeColors(ContextCompat.getColor(itemView.context, mini.moon.ads.R.color.primary))
            drawable.start()

            with(binding)
            {
                icon = drawable
                item = card
                // The divider and subtitle take the card's background colour so they match the
                // card.
                divider.setBackgroundColor(card.backgroundColor)
                subtitleView.setBackgroundColor(card.backgroundColor)
                itemView.setSingleClickListener { openApp(app) }
                executePendingBindings()
            }
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: HomeUiModel)
    {
        // The cast assumes createItemViewHolder made this holder; any other holder type would
        // throw ClassCastException.
        val binding = (holder as PlaceholderViewHolder).binding
        val card = item
        val drawable = CircularProgressDrawable(holder.itemView.context)
        drawable.strokeWidth = 5.0f
        drawable.centerRadius = 30.0f
        drawable.setColorSchemeColors(ContextCompat.getColor(holder.itemView.context, mini.moon.ads.R.color.primary))
        drawable.start()
        binding.run {
            this.icon = drawable
            this.item = card
            divider.setBackgroundColor(card.backgroundColor)
            subtitleView.setBackgroundColor(card.backgroundColor)
            holder.itemView.setSingleClickListener(ItemClickAction(onItemClick, card))
            // executePendingBindings applies the new values right away, before the recycled view
            // is drawn, rather than on the next frame.
            executePendingBindings()
        }
    }
    override fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(binding)
    }
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }
}
