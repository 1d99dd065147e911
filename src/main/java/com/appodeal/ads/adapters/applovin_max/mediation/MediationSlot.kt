/*
 * Sealed, so a when over it, as in the mediation code, can list every case; Amazon carries the bid
 * timeout, slot id and optional interstitial type.
 */
package com.appodeal.ads.adapters.applovin_max.mediation

sealed interface MediationSlot {
    data class Amazon(
        val timeoutMs: Long,
        val slotUuid: String,
        val interstitialType: String?,
    ) : MediationSlot {
        override fun toString(): String {
            return "Amazon(" +
                    "slotUuid=$slotUuid, " +
                    "timeoutMs=$timeoutMs, " +
                    "interstitialType=$interstitialType" +
                    ")"
        }

        // Hash follows the order slotUuid, timeoutMs, interstitialType.
        override fun hashCode(): Int {
            // Uses the same three properties as the generated equals, so equal slots always hash
            // alike.
            var result = slotUuid.hashCode()
            result = 31 * result + timeoutMs.hashCode()
            result = 31 * result + (interstitialType?.hashCode() ?: 0)
            return result
        }
    }
}
