/*
 * Makes the given view clickable again; with a null view it does nothing.
 */
package content.detail

import android.view.View

class ReenableClickCallback(private val view: View?) : () -> Unit {
    override fun invoke() {
        view?.isClickable = true
    }
}
