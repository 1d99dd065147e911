package locale

import java.util.Locale

/**
 * The languages the app has names and flags for. The code is the language as java.util.Locale
 * gives it back (Android keeps the old "iw" and "in"), so it compares with Locale.getLanguage().
 */
enum class Language(code: String) {
    AFRIKAANS("af"),
    ARABIC("ar"),
    BULGARIAN("bg"),
    CATALAN("ca"),
    CHINESE("zh"),
    CROATIAN("hr"),
    CZECH("cs"),
    DANISH("da"),
    DUTCH("nl"),
    ENGLISH("en"),
    ESTONIAN("et"),
    FINNISH("fi"),
    FRENCH("fr"),
    GERMAN("de"),
    GREEK("el"),
    HEBREW("he"),
    HINDI("hi"),
    HUNGARIAN("hu"),
    INDONESIAN("id"),
    ITALIAN("it"),
    JAPANESE("ja"),
    KOREAN("ko"),
    LATVIAN("lv"),
    LITHUANIAN("lt"),
    MALAY("ms"),
    /**
     * "nb", not "no", so a locale reporting "no" matches none of these.
     */
    NORWEGIAN("nb"),
    PERSIAN("fa"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    ROMANIAN("ro"),
    RUSSIAN("ru"),
    SERBIAN("sr"),
    SLOVAK("sk"),
    SLOVENIAN("sl"),
    SPANISH("es"),
    SWAHILI("sw"),
    SWEDISH("sv"),
    THAI("th"),
    TURKISH("tr"),
    UKRAINIAN("uk"),
    VIETNAMESE("vi"),
    ZULU("zu");

    /**
     * Passed through Locale rather than kept raw, so each entry holds the form getLanguage() gives
     * on this runtime; the raw code is not stored.
     */
    val code: String = Locale(code).language
}
