package app.ui.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The setters that the binding classes apply to their views.
 */
object BindingAdapters {

    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Loads url into view, showing placeholder until it arrives; a null url shows the placeholder.
     */
    @JvmStatic
    fun bindImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // Glide.with(view) ties the load to the view's lifecycle; into(view) replaces any earlier
        // load on it.
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
