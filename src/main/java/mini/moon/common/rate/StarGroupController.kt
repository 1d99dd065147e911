/*
 * Turns children tagged "rate" into a row of clickable stars, numbering each by its position among
 * tagged children and scheduling a staggered scale-in. A click selects every star up to the
 * clicked one and reports the count to the listener.
 */
package mini.moon.common.rate

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import mini.moon.common.R

class StarGroupController : View.OnClickListener {

  private val stars = mutableListOf<View>()
  var listener: OnStarClickListener? = null

  constructor(starGroupContainer: ViewGroup) {
    var delay = 0
    for (i in 0 until starGroupContainer.childCount) {
      val view = starGroupContainer.getChildAt(i)
      if ("rate" == view.tag) {
        if (view is ImageView) view.setImageResource(R.drawable.bg_start_selector)
        // A star's id is its index in the group
        view.id = stars.size
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        view.isSelected = false
        view.setOnClickListener(this)
        stars.add(view)
        // Each star starts 100 ms after the previous one: the first at 0, the third at 200, each
        // growing from its centre over 500 ms.
        view.postDelayed({
          view.startAnimation(
                  ScaleAnimation(
                          0f, 1f, 0f, 1f,
                          Animation.RELATIVE_TO_SELF, 0.5f,
                          Animation.RELATIVE_TO_SELF, 0.5f
                  ).apply { duration = 500 }
          )
        }, delay.toLong())

        delay += 100
      }
    }
  }

  override fun onClick(view: View) {
    val selectedId = view.id
    for (i in stars.indices) {
      stars[i].clearAnimation()
      // Ids start at zero, so tapping the third star (id 2) selects stars 0 to 2 and reports 3.
      stars[i].isSelected = i <= selectedId
    }
    listener?.onStarClick(selectedId + 1)
  }

  interface OnStarClickListener {
    fun onStarClick(starCount: Int)
  }
}
