/*
 * Navigates back on a toolbar click, making the clicked view unclickable first and restoring it
 * through reenableAfter with a 300L delay, so taps in between are not handled.
 */
package content.detail

import android.view.View
import androidx.appcompat.widget.Toolbar
import util.reenableAfter

class ToolbarClickListener(toolbar: Toolbar, private val fragment: ContentDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isClickable = false
        fragment.navigateBack()
        view.reenableAfter(300L) { ReenableClickCallback(it).invoke() }
    }
}
