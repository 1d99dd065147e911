/*
 * Binds the recommended-app sheet: inflate inflates fragment_recommendation_app, and the private
 * constructor looks up its eleven views by id once, keeping them as fields for callers to fill and
 * wire up.
 */
package wk

import addons.minecraft.pe.free.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** View binding of the recommended-app sheet (layout fragment_recommendation_app). */
class RecommendationBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The lookups run when the binding is built, and the fields are non-null, so a layout without
     * one of these ids fails there with an exception, not at first use.
     */
    val textAppTitle: TextView = rootView.findViewById(R.id.textAppTitle)
    val textDescription: TextView = rootView.findViewById(R.id.textDescription)
    val textRate: TextView = rootView.findViewById(R.id.textRate)
    val textSize: TextView = rootView.findViewById(R.id.textSize)
    val imageAvatar: ImageView = rootView.findViewById(R.id.imageAvatar)
    val imageCover: ImageView = rootView.findViewById(R.id.imageCover)
    val cardCover: MaterialCardView = rootView.findViewById(R.id.cardCover)
    val buttonDownload: Button = rootView.findViewById(R.id.buttonDownload)
    val clContent: View = rootView.findViewById(R.id.clContent)
    val ivClose: ImageView = rootView.findViewById(R.id.ivClose)
    val cbShowAgain: CheckBox = rootView.findViewById(R.id.cbShowAgain)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns parent rather than the layout's root,
         * so getRoot then gives parent; the lookups still work, since findViewById searches its
         * descendants.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecommendationBinding =
            RecommendationBinding(inflater.inflate(R.layout.fragment_recommendation_app, parent, attachToParent))
    }
}
