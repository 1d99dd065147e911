/*
 * Shows caller items mixed with native ads, recommended-app cards and an optional trailing
 * load-more row, on a ListAdapter of WrappedModel entries. Subclasses supply the item holder and
 * its binding, while the adapter maps each wrapped subtype to a view type, creates the matching
 * holder and binds it. submitWithAds rebuilds the whole list, reusing ads and apps already shown,
 * and calls insertAds before each item and once after the last to fill slots adInterval positions
 * apart, starting at initialOffset. addLoadMore and removeLoadMore touch only the tail of the
 * current list.
 */
package ui.recommendation

import ads.NativeAdViewHolder
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.AdConfigManager
import java.lang.ref.WeakReference
import mini.moon.ads.AdManager
import mini.moon.recommendation.R
import remote.RemoteConfig

abstract class RecommendedAppAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    internal val activity: Activity,
    private val configKey: String,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val initialOffset: Int = 0,
    private val adInterval: Int,
    internal val placement: String? = null
) :
    ListAdapter<WrappedModel<T>, RecyclerView.ViewHolder>(AppDiffCallback(diffCallback)) {

    /**
     * Fixed at 1, so the span-alignment branches in submitWithAds and insertAds never run, and the
     * ad term in the slot count adds zero.
     */
    protected val spanCount = 1
    /**
     * Resolved on first use, which throws IllegalStateException if RemoteConfig.instance is null.
     */
    internal val remoteConfig = lazy {
        RemoteConfig.instance ?: error(
            "can't get remote config instance"
        )
    }

    internal val recommendedAppLazy = lazy(RecommendedAppsLoader(this))
    /**
     * Read once and handed to every AppItemViewHolder as its cover height; the Long is truncated
     * to Int.
     */
    private val bannerHeightLazy = lazy {
        remoteConfig.value.getLong("recommended_app_banner_height").toInt()
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH
    protected abstract fun bindItem(holder: VH, item: T)

    /**
     * The first app card created here triggers the remote config read for the banner height.
     */
    protected open fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        return AppItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recommended_app_vertical, parent, false), bannerHeightLazy.value
        )
    }

    protected open fun getAdLayoutId() = mini.moon.ads.R.layout.common_ad_list_item
    protected open fun getItemViewTypeFor(item: Any) = ITEM_TYPE

    /**
     * The wrapper subtype picks the type, and plain items fall back to getItemViewTypeFor, which
     * subclasses can override.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WrappedModel.Ad -> AD_TYPE
            is WrappedModel.App -> RECOMMENDED_APP_TYPE
            is WrappedModel.LoadMore -> LOAD_MORE_TYPE
            else -> (getItem(position) as? WrappedModel.Item<T>)?.let { getItemViewTypeFor(it.item) }
                ?: ITEM_TYPE
        }
    }

    private class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

    protected var recyclerViewRef: WeakReference<RecyclerView>? = null

    /**
     * Does nothing unless the last entry is a load-more row; otherwise it submits a copy without
     * that row.
     */
    fun removeLoadMore() {
        if (currentList.lastOrNull() is WrappedModel.LoadMore) {
            val old = currentList.toMutableList()
            if (old.isNotEmpty()) {
                old.removeAt(old.lastIndex)
            }
            super.submitList(old)
        }
    }

    fun addLoadMore() {
        // Returning early means repeated calls leave at most one load-more row at the end.
        if (currentList.lastOrNull() is WrappedModel.LoadMore) {
            return
        }

        val old = currentList.toMutableList()
        old.add(WrappedModel.LoadMore())
        super.submitList(old)
        // Does nothing while the adapter is detached, because recyclerViewRef is then null.
        recyclerViewRef?.get()?.smoothScrollToPosition(currentList.size)
    }

    /**
     * Replaces the whole list with wrapped items only, dropping ads, apps and any load-more row.
     */
    fun setItems(list: List<T>) {
        super.submitList(list.map<T, WrappedModel<T>> { WrappedModel.Item(it) }.toMutableList())
    }

    fun submitWithAds(list: List<T>) {
        val newList = arrayListOf<WrappedModel<T>>()
        // An empty input clears every row, including ads, apps and load-more.
        if (list.isEmpty()) {
            super.submitList(newList)
            return
        }

        // Ads and apps already on screen are queued in order so the rebuilt list reuses them
        // before asking for new ones.
        val ads = ArrayDeque<WrappedModel.Ad>(currentList.filterIsInstance<WrappedModel.Ad>())
        val apps = ArrayDeque<WrappedModel.App<T>>(currentList.filterIsInstance<WrappedModel.App<T>>())

        // maxIndex is the list position where the next slot goes.
        var maxIndex = initialOffset
        val hasAds =
            (AdConfigManager.instance
                ?: AdConfigManager(activity).also { AdConfigManager.instance = it })
                .isEnabled(configKey)
        // isFirstAds true means the next slot tries a recommended app first, so with ads enabled
        // the first slot is an ad.
        var isFirstAds = !hasAds

        if (hasAds && spanCount > 1 && maxIndex % spanCount != 0) {
            maxIndex += spanCount - (maxIndex % spanCount)
        }

        for (y in list) {
            // Checking before every item lets a slot land at position 0 when initialOffset is 0.
            insertAds(newList, isFirstAds, ads, apps, hasAds, maxIndex)?.let {
                isFirstAds = it.first
                maxIndex = it.second
            }

            newList.add(WrappedModel.Item(y))
        }

        // The final check fills a slot that falls just after the last item.
        insertAds(newList, isFirstAds, ads, apps, hasAds, maxIndex)?.let {
            isFirstAds = it.first
            maxIndex = it.second
        }

        super.submitList(newList)
    }

    // When the list reaches the next slot, adds a recommended app or an ad there
    private fun insertAds(
        newList: ArrayList<WrappedModel<T>>,
        isFirstAds: Boolean,
        allAds: ArrayDeque<WrappedModel.Ad>,
        allApps: ArrayDeque<WrappedModel.App<T>>,
        hasAds: Boolean,
        maxIndex: Int,
    ): Pair<Boolean, Int>? {
        var isFirstAds1 = isFirstAds
        var maxIndex1 = maxIndex
        // Example with ads on, initialOffset 2, adInterval 5 and 8 items: size 2 matches before
        // the third item, so an ad goes there and maxIndex becomes 7; size 7 matches before the
        // seventh item, so an app goes there and maxIndex becomes 12. The result is item, item,
        // ad, four items, app, item, item.
        if (newList.size + newList.count { it is WrappedModel.Ad } * (spanCount - 1) == maxIndex1) {
            // Lazy so no app is taken from the queue or supplier unless this slot actually tries
            // an app; when isFirstAds is false, && short-circuits.
            val firstApp = lazy {
                allApps.removeFirstOrNull()
                    ?: NextRecommendationSupplier(this).invoke()?.let { WrappedModel.App<T>(it) }
            }
            // With ads on, slots alternate between app and ad, and an ad takes the slot when no
            // app is available. With ads off, apps fill slots until none is supplied; after that
            // isFirstAds stays false and no further slots are filled.
            if (isFirstAds && (firstApp.value != null)) {
                newList.add(firstApp.value!!)
                isFirstAds1 = !hasAds
            } else if (hasAds) {
                if (spanCount <= 1 || maxIndex1 % spanCount == 0) {
                    val app = allAds.removeFirstOrNull()
                    if (app != null) {
                        newList.add(app)
                    } else {
                        // When no queued ad is left, a new Ad is created, so every slot gets an ad
                        // row while ads are enabled.
                        newList.add(WrappedModel.Ad(0))
                    }
                } else {
                    maxIndex1++
                    return (isFirstAds1 to maxIndex1)
                }
                isFirstAds1 = true
            } else {
                isFirstAds1 = false
            }
            // The slot row itself counts toward the interval, so slots 5 apart leave four items
            // between them.
            maxIndex1 += adInterval
        }
        return (isFirstAds1 to maxIndex1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The holder keeps the activity and configKey, which onBindViewHolder later uses to
            // populate the ad.
            AD_TYPE -> NativeAdViewHolder(
                activity,
                configKey,
                LayoutInflater.from(parent.context).inflate(getAdLayoutId(), parent, false)
            )
            LOAD_MORE_TYPE -> LoadMoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(mini.moon.ads.R.layout.common_load_more, parent, false)
            )
            RECOMMENDED_APP_TYPE -> {
                createAppViewHolder(parent)
            }
            else -> createItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NativeAdViewHolder -> {
                // A holder without an ad view is left as inflated.
                holder.adView?.let { ad ->
                    val context = holder.activity
                    (AdManager.instance ?: AdManager(context).also { AdManager.instance = it })
                        .nativeLoader.value.populateView(
                            context,
                            holder.configKey,
                            true,
                            ad,
                            0,
                        )
                }
            }
            is LoadMoreViewHolder -> {

            }
            is RecommendedAppViewHolder -> {
                holder.bind((getItem(position) as WrappedModel.App<T>).app)
            }
            else -> {
                val model = getItem(position) as WrappedModel.Item<T>
                bindItem(holder as VH, model.item)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Held weakly so the adapter does not keep a RecyclerView alive.
        recyclerViewRef = WeakReference(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewRef = null
    }

    override fun submitList(list: MutableList<WrappedModel<T>>?) {
        super.submitList(list)
    }

    override fun submitList(list: MutableList<WrappedModel<T>>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
    }

    /**
     * onCreateViewHolder checks these codes before subclass types, so getItemViewTypeFor must not
     * return 1, 3 or 4.
     */
    companion object {
        private const val AD_TYPE = 1
        const val ITEM_TYPE = 2
        private const val LOAD_MORE_TYPE = 3
        private const val RECOMMENDED_APP_TYPE = 4
    }
}
