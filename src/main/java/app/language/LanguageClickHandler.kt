package app.language

import android.view.View
import app.language2.LanguageEntry

// Ignores clicks on the language that is already selected
internal class LanguageClickHandler(
    private val item: LanguageEntry,
    private val onClick: (LanguageEntry) -> Unit
) : (View) -> Unit {
    /**
     * Clicks on an already selected language never reach the callback, so no redundant reselection
     * happens.
     */
    override fun invoke(view: View) {
        if (!item.selected) {
            onClick(item)
        }
    }
}
