package core.data.repo

import app.locale.AppLocaleManager

/*
 * Repository: LanguageRepo.kt
 * Purpose: Holds the language manager used to mark the selected language.
 */
class LanguageRepo(
    val languageManager: AppLocaleManager
)
