/*
 * Maps lowercase config keys to ad networks; fromKey compares case-insensitively under the default
 * locale and returns null for a null or unmatched key.
 */
package mini.moon.ads

import java.util.Locale

enum class AdNetwork2(val key: String) {
    ADMOB("admob"),
    STARTIO("startio"),
    APP_LOVIN("max"),
    AD_MANAGER("adx"),
    PAG("pag"),
    APPODEAL("appodeal");

    companion object AdNetworkLookup {
        fun fromKey(key: String?): AdNetwork2? {
            key ?: return null
            return entries.firstOrNull {
                it.key.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault())
            }
        }
    }
}
