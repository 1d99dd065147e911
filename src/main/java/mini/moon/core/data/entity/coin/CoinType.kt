/*
 * Coin types with their wire string; from matches case-insensitively and returns null for null or
 * unmatched input.
 */
package mini.moon.core.data.entity.coin

enum class CoinType(val value: String) {
    AD("ad"),
    IAP("iap"),
    UNSUPPORTED("unsupported");

    companion object {
        fun from(type: String?): CoinType? {
            type ?: return null
            return values().firstOrNull { it.value.equals(type, true) }
        }
    }
}
