package app.language

import app.language2.LanguageEntry

// Selects the clicked language and clears the previous selection
internal class LanguageSelectionFunction(
    private val fragment: LanguageFragment
) : (LanguageEntry) -> Unit {
    override fun invoke(currentItem: LanguageEntry) {
        // Builds a new list rather than mutating items, so the diff callback sees changed entries
        // and LiveData observers are notified.
        val languages = fragment.viewModel.languages
        languages.value = languages.value?.map {
            if (it.code == currentItem.code) {
                it.withSelected(true)
            } else if (it.selected) {
                it.withSelected(false)
            } else {
                it
            }
        }
    }
}
