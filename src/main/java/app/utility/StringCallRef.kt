/*
 * Forwards each clicked string value to the fragment's onItemClicked handler.
 */
package app.utility

class StringCallRef(private val receiver: UtilityFragment<*>) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.onItemClicked(value)
    }
}
