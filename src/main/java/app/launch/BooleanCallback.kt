/*
 * Routes a Boolean to a ToggleCallback: true calls onEnabled, false calls onDisabled.
 */
package app.launch

class BooleanCallback(val listener: ToggleCallback) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            listener.onEnabled()
        } else {
            listener.onDisabled()
        }
    }
}
