/*
 * Makes a view clickable again and does nothing when the view is null.
 */
package app.home

class ReenableClickAction(private val view: android.view.View?) : () -> Unit {
    override fun invoke() {
        view?.isClickable = true
    }
}
