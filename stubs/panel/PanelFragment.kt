// Stand-in for an SDK's debug panel fragment (package panel, not served) whose delayed action com.my.tracker.obfuscated.d1_2 runs.
package panel

open class PanelFragment : androidx.fragment.app.Fragment() {
    open fun onDelayedAction() {}
}
