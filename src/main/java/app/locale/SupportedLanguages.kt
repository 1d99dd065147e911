/*
 * Lists the languages the app offers as a fixed set of 20 locale.Language values, imported under
 * the alias AppLanguage. setOf keeps insertion order, so iteration begins with ENGLISH and ends
 * with JAPANESE, and the set is read-only.
 */
package app.locale

import locale.Language as AppLanguage

object SupportedLanguages {
    @JvmField
    val supportedLanguages: Set<AppLanguage> = setOf<AppLanguage>(
        AppLanguage.ENGLISH,
        AppLanguage.PORTUGUESE,
        AppLanguage.SPANISH,
        AppLanguage.TURKISH,
        AppLanguage.INDONESIAN,
        AppLanguage.THAI,
        AppLanguage.RUSSIAN,
        AppLanguage.ARABIC,
        AppLanguage.POLISH,
        AppLanguage.VIETNAMESE,
        AppLanguage.ROMANIAN,
        AppLanguage.GERMAN,
        AppLanguage.MALAY,
        AppLanguage.HUNGARIAN,
        AppLanguage.KOREAN,
        AppLanguage.FRENCH,
        AppLanguage.CZECH,
        AppLanguage.ITALIAN,
        AppLanguage.CHINESE,
        AppLanguage.JAPANESE
    )
}
