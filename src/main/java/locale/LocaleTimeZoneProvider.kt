/*
 * Reports the JVM default locale's language and default time zone ID for the AdNetwork2 interface.
 */
package locale

import java.util.Locale
import java.util.TimeZone

class LocaleTimeZoneProvider : AdNetwork2 {
    override fun getLanguage(): String = Locale.getDefault().language
    override fun getTimeZoneId(): String = TimeZone.getDefault().id
}
