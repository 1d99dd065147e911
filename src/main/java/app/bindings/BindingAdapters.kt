package app.bindings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** Binding adapters of the language screen. */
object BindingAdapters {
    /** The close icon shows only when the screen can be left (not on first setup). */
    @JvmStatic
    fun setSelectionIcon(icon: AppCompatImageView, visible: Boolean) {
        icon.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
