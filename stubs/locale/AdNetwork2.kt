// Stand-in for an ad SDK's device-locale interface that locale.LocaleTimeZoneProvider implements.
package locale

interface AdNetwork2 {
    fun getLanguage(): String
    fun getTimeZoneId(): String
}
