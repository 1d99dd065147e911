/*
 * A rating bar that inflates a star layout and hands its container to a StarGroupController, which
 * calls back here on each tap to update rating and notify onRateListener.
 */
package mini.moon.common.rate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import mini.moon.common.R
import mini.moon.common.rate.StarGroupController.OnStarClickListener

class ApplicationRatingBar : LinearLayout, OnStarClickListener {

  var rating = 0F

  var onRateListener: ((rate: Int) -> Unit)? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    inflate(context, R.layout.star_group, this)

    // The controller is not kept in a field; the star views hold it as their click listener.
    StarGroupController( findViewById<View>(R.id.llCustomRating) as ViewGroup).apply {
      listener = this@ApplicationRatingBar
    }
  }

  override fun onStarClick(starCount: Int) {
    rating = starCount.toFloat()
    onRateListener?.invoke(starCount)
  }
}
