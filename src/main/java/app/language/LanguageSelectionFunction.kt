/*
 * Makes the clicked entry the selected one: the entry with its code is copied as selected and any
 * other selected entry is copied as unselected. All other entries are reused, and a null list
 * stays null.
 */
package app.language

import app.language2.LanguageEntry

// Selects the clicked language and clears the previous selection
internal class LanguageSelectionFunction(
    private val fragment: LanguageFragment
) : (LanguageEntry) -> Unit {
    override fun invoke(currentItem: LanguageEntry) {
        val languages = fragment.viewModel.languagesState
        languages.value = languages.value?.map {
            if (it.code == currentItem.code) {
                LanguageEntry.withSelected(it, true)
            } else if (it.selected) {
                LanguageEntry.withSelected(it, false)
            } else {
                it
            }
        }
    }
}
