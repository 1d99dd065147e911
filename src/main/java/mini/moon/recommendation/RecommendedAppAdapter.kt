/*
 * Binds ItemRecommendedApp entries to list rows, with the row layout chosen by the constructor.
 * ListAdapter diffs each submitted list with RecommendedAppDiffCallback, and onCreateViewHolder
 * inflates the rows. onBindViewHolder fills the text fields, loads the icon and cover through
 * Glide, and routes taps to AppViewHolder.onItemClick. onItemClick passes the package name to
 * StoreLauncher.openApp and logs an analytics event.
 */
package mini.moon.recommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * JvmOverloads also generates a no-argument constructor for Java callers, which uses the default
 * item_recommended_app layout.
 */
class RecommendedAppAdapter @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.item_recommended_app
) : ListAdapter<ItemRecommendedApp, RecommendedAppAdapter.AppViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.textAppTitle).text = app.title
        holder.itemView.findViewById<TextView>(R.id.textDescription).text = app.description
        holder.itemView.findViewById<TextView>(R.id.textRate).text = app.rate.toString()
        holder.itemView.findViewById<TextView>(R.id.textSize).text = app.size
        Glide.with(holder.itemView).apply {
            // The error drawable is set as a default option on the request manager before load, so
            // a failed icon load shows ic_error_image; the cover below does the same.
            setDefaultRequestOptions(RequestOptions().error(R.drawable.ic_error_image))
            load(app.iconUrl).into(holder.itemView.findViewById<ImageView>(R.id.imageAvatar))
        }
        Glide.with(holder.itemView).apply {
            setDefaultRequestOptions(RequestOptions().error(R.drawable.ic_error_image))
            load(app.coverUrl).into(holder.itemView.findViewById<ImageView>(R.id.imageCover))
        }
        // The whole row, the download button and the download image all lead to the same
        // onItemClick handling.
        holder.itemView.setOnClickListener { holder.onItemClick(app) }
        // The safe call skips rows whose layout lacks buttonDownload. imageDownload below has no
        // such guard, so a layout lacking it throws NullPointerException during bind.
        holder.itemView.findViewById<View>(R.id.buttonDownload)?.setOnClickListener {
            holder.onItemClick(app)
        }
        holder.itemView.findViewById<ImageView>(R.id.imageDownload).setOnClickListener { holder.onItemClick(app) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return AppViewHolder(view)
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        @Suppress("LABEL_NAME_CLASH")
        fun onItemClick(app: ItemRecommendedApp) {
            with(itemView) {
                with(context) { store.StoreLauncher.openApp(this, app.packageName) }
                with(context) {
                    ui.AnalyticsTracker2.logEvent(
                        this,
                        "event_click_download_more_app",
                        hashMapOf(
                            "package_name" to app.packageName
                        )
                    )
                }
            }
        }
    }

    class RecommendedAppDiffCallback : DiffUtil.ItemCallback<ItemRecommendedApp>() {
        /**
         * Items count as the same only when all seven fields are equal under data-class equality.
         * As a result, any changed field makes DiffUtil treat the row as removed and inserted
         * rather than changed.
         */
        override fun areItemsTheSame(oldItem: ItemRecommendedApp, newItem: ItemRecommendedApp) = oldItem == newItem

        /**
         * Decides whether a matched row needs rebinding by comparing title, icon URL, description,
         * rate and size.
         */
        override fun areContentsTheSame(oldItem: ItemRecommendedApp, newItem: ItemRecommendedApp) =
            oldItem.title == newItem.title &&
                    oldItem.iconUrl == newItem.iconUrl &&
                    oldItem.description == newItem.description &&
                    oldItem.rate == newItem.rate &&
                    oldItem.size == newItem.size
    }

    companion object {
        /**
         * One stateless callback instance is shared by every adapter instance.
         */
        private val diffCallback = RecommendedAppDiffCallback()
    }
}
