/*
 * Fills a recommended-app row with title, description, rating, size, icon and cover, optionally
 * widens the cover card from a configured height, and wires its clicks. Every click target ends in
 * RecommendedAppViewHolder.openApp, either directly or through AppClickListener with type 0.
 */
package ui.recommendation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mini.moon.recommendation.ItemRecommendedApp
import mini.moon.recommendation.R

class AppItemViewHolder(view: View, private val coverRatio: Int?) : RecommendedAppViewHolder(view) {
    override fun bind(app: ItemRecommendedApp) {
        // The base bind runs first so the view event is logged, once for each new package name.
        super.bind(app)
        itemView.findViewById<TextView>(R.id.textAppTitle).text = app.title
        itemView.findViewById<TextView>(R.id.textDescription).text = app.description
        itemView.findViewById<TextView>(R.id.textRate).text = "${app.rate}"
        itemView.findViewById<TextView>(R.id.textSize).text = app.size
        // A failed load shows ic_error_image in place of the icon or cover.
        Glide.with(itemView).setDefaultRequestOptions(
            RequestOptions().error(R.drawable.ic_error_image)
        ).load(app.iconUrl).into(itemView.findViewById<ImageView>(R.id.imageAvatar))
        Glide.with(itemView).setDefaultRequestOptions(
            RequestOptions().error(R.drawable.ic_error_image)
        ).load(app.coverUrl).into(itemView.findViewById<ImageView>(R.id.imageCover))
        // A null or non-positive value leaves the cover card at its layout width.
        coverRatio?.takeIf { it > DEFAULT_VALUE }?.let { size ->
            // cover width follows the 1024:500 banner aspect ratio
            itemView.findViewById<CardView>(R.id.cardCover)
                .updateLayoutParams<ViewGroup.LayoutParams> {
                    // Integer division happens before the density multiply: for size 100, 100 *
                    // 1024 / 500 is 204, and at density 2.0 the width becomes 408 pixels.
                    width = (size * 1024 / 500 * itemView.context.resources.displayMetrics.density).toInt()
                }
        }

        itemView.setOnClickListener {
            openApp(app)
        }
        // The safe call lets layouts without buttonDownload bind, while imageDownload must be
        // present or findViewById returns null and the call throws.
        itemView.findViewById<View>(R.id.buttonDownload)
            ?.setOnClickListener(AppClickListener(this, app, 0))
        itemView.findViewById<ImageView>(R.id.imageDownload)
            .setOnClickListener { openApp(app) }
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
