/*
 * Derives a ConsentStatus from a premium flag, the UMP privacy-options requirement and the IAB TCF
 * strings kept in default shared preferences, and reports whether GDPR handling is turned off.
 * Premium users, and users for whom privacy options are not REQUIRED, get NOT_REQUIRED before any
 * TCF data is read. Otherwise the stored strings are checked against two purpose lists in turn:
 * the wider list yields ALL, the narrower one NON_PERSONALIZED, and failing both gives NONE.
 * remoteConfigLazy builds its ConfigDelegate only on first access.
 */
package app.consent

import app.config.Configuration
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.android.material.internal.f_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import mini.moon.ads.AdConfigHolder
import app.config2.ConfigDelegate
import app.config2.ConfigSource

object ConsentHelper {
    @JvmField
    public val remoteConfigLazy: Lazy<ConfigSource> = lazy<ConfigSource> { ConfigDelegate() }

    /**
     * Nothing is cached between calls, so each call reflects the latest stored values; both
     * dismiss handlers rely on this by calling it right after the form closes.
     */
    @JvmStatic
    public fun getConsentStatus(context: Context): ConsentStatus {
        val isPremium: Boolean =
            context.getSharedPreferences("AppBillingHelper", 0)
                .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
        // The premium check comes first, so for a premium account the UMP requirement status is
        // never queried.
        if (isPremium || UserMessagingPlatform.getConsentInformation(context).getPrivacyOptionsRequirementStatus()
            != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        ) {
            return ConsentStatus.NOT_REQUIRED
        }
        // These four are only assigned in the else branch, where the same keys are read a second
        // time.
        var IABTCF_PurposeConsents: String?
        var IABTCF_VendorConsents: String?
        var IABTCF_VendorLegitimateInterests: String?
        var IABTCF_PurposeLegitimateInterests: String?
        val vendorId: Int = 755
        // Only the list passed to areAllFlagsSet differs between the ALL tier (1, 3, 4) and the
        // NON_PERSONALIZED tier (1).
        val purposesAllowed: List<Int> = listOf(1, 3, 4)
        val purposesConsentRequired: List<Int> = listOf(1)
        val purposesNoneRequired5: List<Int> = listOf(2, 7, 9, 10)
        val prefs1: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        // An absent key yields the empty default, and the elvis turns a stored null into an empty
        // string, so every later check receives a non-null String.
        val IABTCF_PurposeConsents1: String =
            prefs1.getString("IABTCF_PurposeConsents", "") ?: ""
        val IABTCF_VendorConsents1: String =
            prefs1.getString("IABTCF_VendorConsents", "") ?: ""
        val IABTCF_VendorLegitimateInterests1: String =
            prefs1.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val IABTCF_PurposeLegitimateInterests1: String =
            prefs1.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        // Both vendor results are computed once here and reused in the ALL check.
        val hasVendorConsent: Boolean = f_2.isFlagSet(
            vendorId, IABTCF_VendorConsents1
        )
        val hasVendorLegitimateInterests: Boolean = f_2.isFlagSet(
            vendorId,
            IABTCF_VendorLegitimateInterests1
        )
        // ALL needs both checks to pass with purposesAllowed. The next branch repeats them with
        // only purposesConsentRequired to give NON_PERSONALIZED; anything else is NONE. Both
        // branches pass purposesNoneRequired5 to f_2.areAllFlagsSetInEither.
        if (f_2.areAllFlagsSet(IABTCF_PurposeConsents1, purposesAllowed, hasVendorConsent) && f_2.areAllFlagsSetInEither(
                IABTCF_PurposeConsents1, IABTCF_PurposeLegitimateInterests1,
                hasVendorConsent, purposesNoneRequired5, hasVendorLegitimateInterests
            )
        ) {
            return ConsentStatus.ALL
        } else {
            // These reads use the same default preferences and keys as the first read, so they
            // give the same values unless something writes to the preferences between the two
            // reads.
            val prefs: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            IABTCF_PurposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
            IABTCF_VendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
            IABTCF_VendorLegitimateInterests =
                prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            IABTCF_PurposeLegitimateInterests =
                prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent1: Boolean = f_2.isFlagSet(
                vendorId, IABTCF_VendorConsents
            )
            val hasVendorLegitimateInterests1: Boolean = f_2.isFlagSet(
                vendorId,
                IABTCF_VendorLegitimateInterests
            )
            return if (f_2.areAllFlagsSet(IABTCF_PurposeConsents, purposesConsentRequired, hasVendorConsent1) && f_2.areAllFlagsSetInEither(
                    IABTCF_PurposeConsents,
                    IABTCF_PurposeLegitimateInterests,
                    hasVendorConsent1,
                    purposesNoneRequired5,
                    hasVendorLegitimateInterests1
                )
            ) {
                ConsentStatus.NON_PERSONALIZED
            } else {
                ConsentStatus.NONE
            }
        }
    }

    /**
     * Returns true when the local config has GDPR turned off or the remote flag gdpr_is_disabled
     * is true. Because of short-circuiting, the remote config is consulted only when GDPR is
     * enabled locally. AdConfigHolder.config must already be set, since the !! throws on null.
     */
    @JvmStatic
    public fun isGdprDisabled(): Boolean {
        val config: Configuration? = AdConfigHolder.config
        return !config!!.isEnabledGDPR || remoteConfigLazy.value
            .getBoolean("gdpr_is_disabled") == true
    }
}
