/*
 * Builds the language picker list from the supported languages. The entry matching the app's
 * current language code is marked selected, or English when none matches. The list is emitted with
 * the selected entry first and the device-language entry next.
 */
package core.data.repo

import app.language2.LanguageEntry
import app.locale.SupportedLanguages
import java.util.Locale

/*
 * Collector: SupportedLanguagesCollector.kt
 * Purpose: Collects supported languages and emits sorted LanguageEntry list
 */
class SupportedLanguagesCollector(
    private val repo: LanguageRepo
) {
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<LanguageEntry>>) {
        val entries = ArrayList<LanguageEntry>()
        var locked = false
        for (it in SupportedLanguages.supportedLanguages) {
            val e = LanguageEntry.Factory.fromLanguage(it)
            e.selected = (e.code == repo.languageManager.getLanguageCode())
            if (e.selected) locked = true
            entries.add(e)
        }
        if (!locked) {
            // If neither the current code nor en is present, no entry is selected.
            entries.firstOrNull { it.code == "en" }?.selected = true
        }
        // sortedWith is stable, so entries that compare equal keep their order from the supported
        // list.
        val ordered = entries.sortedWith { a, b ->
            when {
                a.selected -> -1
                b.selected -> 1
                a.code == Locale.getDefault().language -> -1
                b.code == Locale.getDefault().language -> 1
                else -> 0
            }
        }
        collector.emit(ordered)
    }
}
