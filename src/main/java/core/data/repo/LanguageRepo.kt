package core.data.repo

import app.language2.LanguageEntry
import app.locale.AppLocaleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * Repository: LanguageRepo.kt
 * Purpose: Holds the language manager used to mark the selected language.
 */
class LanguageRepo(
    val languageManager: AppLocaleManager
) {
    /** The supported languages, with the saved one (or the device's) marked selected and first. */
    fun getLanguages(): Flow<List<LanguageEntry>> = flow { SupportedLanguagesCollector(this@LanguageRepo).collect(this) }
}
