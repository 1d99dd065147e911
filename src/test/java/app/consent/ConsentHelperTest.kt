/*
 * Tests ConsentHelper against stored IAB TCF strings. Each test writes purpose and vendor strings
 * into the default shared preferences through tcf, with the UMP privacy-options status set to
 * REQUIRED before each test and reset to NOT_REQUIRED after it. The expected status covers five
 * cases: full consent, storage consent with the other purposes under legitimate interest, no
 * vendor consent, a premium account, and a user outside the consent region. The last test covers
 * how Remote Config and AdConfigHolder each decide isGdprDisabled.
 */
package app.consent

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mini.moon.ads.AdConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /** Google's vendor id 755 set, as the TCF vendor strings hold it. */
    private val google = "0".repeat(754) + "1"

    @Before
    fun setUp() {
        UserMessagingPlatform.getConsentInformation(context).requirementStatus = PrivacyOptionsRequirementStatus.REQUIRED
    }

    @After
    fun tearDown() {
        UserMessagingPlatform.getConsentInformation(context).requirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED
        // Stops Koin so the next test's application can start it again.
        stopKoin()
    }

    /**
     * Each string holds one '0' or '1' per position. The legitimate-interest strings default to
     * empty, and commit makes the values readable at once.
     */
    private fun tcf(purposes: String, vendors: String, purposeInterests: String = "", vendorInterests: String = "") {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("IABTCF_PurposeConsents", purposes)
            .putString("IABTCF_VendorConsents", vendors)
            .putString("IABTCF_PurposeLegitimateInterests", purposeInterests)
            .putString("IABTCF_VendorLegitimateInterests", vendorInterests)
            .commit()
    }

    @Test
    fun allPurposesForGoogleGiveAll() {
        // All ten purposes are consented and Google's vendor position is set, so the result is
        // ALL.
        tcf("1111111111", google)
        assertEquals(ConsentStatus.ALL, ConsentHelper.getConsentStatus(context))
    }

    @Test
    fun storageConsentWithLegitimateInterestsGivesNonPersonalized() {
        // Only purpose 1 has consent, purposes 2 to 10 rest on legitimate interest, and Google is
        // set in both vendor strings, so the result is NON_PERSONALIZED.
        tcf("1000000000", google, "0111111111", google)
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentHelper.getConsentStatus(context))
    }

    @Test
    fun noConsentForGoogleGivesNone() {
        // With Google absent from the vendor consents, full purpose consent still gives NONE.
        tcf("1111111111", "")
        assertEquals(ConsentStatus.NONE, ConsentHelper.getConsentStatus(context))
    }

    @Test
    fun premiumAccountNeedsNoConsent() {
        tcf("", "")
        // The premium-account flag gives NOT_REQUIRED even with empty TCF strings.
        context.getSharedPreferences("AppBillingHelper", 0).edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()
        assertEquals(ConsentStatus.NOT_REQUIRED, ConsentHelper.getConsentStatus(context))
    }

    @Test
    fun outsideTheConsentRegionNothingIsRequired() {
        tcf("", "")
        // Overrides setUp's REQUIRED status for this test alone.
        UserMessagingPlatform.getConsentInformation(context).requirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED
        assertEquals(ConsentStatus.NOT_REQUIRED, ConsentHelper.getConsentStatus(context))
    }

    @Test
    fun gdprIsDisabledByTheAppOrByRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("gdpr_is_disabled" to false))
        assertEquals(false, ConsentHelper.isGdprDisabled())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("gdpr_is_disabled" to true))
        assertEquals(true, ConsentHelper.isGdprDisabled())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("gdpr_is_disabled" to false))
        // Remote Config still says false, yet turning off the app's isEnabledGDPR makes
        // isGdprDisabled true, so either source can disable GDPR. The !! requires a config to be
        // present already.
        AdConfigHolder.config = AdConfigHolder.config!!.copy(isEnabledGDPR = false)
        assertEquals(true, ConsentHelper.isGdprDisabled())
    }
}
