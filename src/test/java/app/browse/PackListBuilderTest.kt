/*
 * Checks which of the nine packs from PackListBuilder are flagged premium or advanced. Before each
 * test, the premium and advanced id lists are set as JSON array strings and AdConfigManager is
 * loaded with null. Each test then changes one input (a pack's done flag, an empty placements
 * config or a premium account) and reads both flag lists through marks(). Pack 3 is in both lists,
 * so the results show which flag wins and what a done flag removes.
 */
package app.browse

import app.config.AdConfigManager
import app.store.PackListBuilder
import app.testing.AppScreens
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import homeui.UiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences

/** PackListBuilder's marking of premium and advanced packs from the remote config's id lists. */
@RunWith(RobolectricTestRunner::class)
class PackListBuilderTest {

    /**
     * A getter, so each access reads the application that Robolectric currently runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun configure() {
        // Pack 3 is in both lists
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("premium_pack_ids" to "[\"1\",\"3\"]", "advanced_pack_ids" to "[\"2\",\"3\",\"4\"]")
        )
        AdConfigManager.getInstance(app).load(null)
    }

    @After
    fun tearDown() = AppScreens.reset()

    /** Ids of the premium and of the advanced packs. */
    private fun marks(): Pair<List<String>, List<String>> {
        // The cast fails if the builder returns any row that is not a UiModel.Item, and the count
        // check pins the list at nine packs.
        val packs = GlobalContext.get().get<PackListBuilder>().buildPackList().map { (it as UiModel.Item).value }
        assertEquals(9, packs.size)
        return packs.filter { it.isPremium }.map { it.id } to packs.filter { it.isAdvanced }.map { it.id }
    }

    /**
     * commit writes synchronously, so the next buildPackList sees the flag.
     */
    private fun done(key: String) =
        GlobalContext.get().get<AppPreferences>().getPreferences().edit().putBoolean(key, true).commit()

    @Test
    fun premiumComesBeforeAdvancedAndAnUnlockedPackIsFree() {
        // Pack 3 appears only as premium even though it is also in the advanced list.
        assertEquals(listOf("1", "3") to listOf("2", "4"), marks())

        done("pref_is_done_premium_pack_3")
        done("pref_is_done_advanced_pack_4")
        // Unlocking premium pack 3 leaves it advanced, because it is in that list too. Unlocking
        // advanced pack 4 clears its only flag, giving ["1"] to ["2", "3"].
        assertEquals(listOf("1") to listOf("2", "3"), marks())
    }

    @Test
    fun noAdvancedPackWithoutTheRewardedPlacement() {
        // Reloading with an empty placements object removes every advanced flag and leaves the
        // premium ones as they were.
        AdConfigManager.getInstance(app).load("{\"placements\":{}}")
        assertEquals(listOf("1", "3") to emptyList<String>(), marks())
    }

    @Test
    fun aPremiumAccountSeesNoLockedPack() {
        // The premium-account flag in the AppBillingHelper preferences clears both lists.
        app.getSharedPreferences("AppBillingHelper", 0).edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()
        assertEquals(emptyList<String>() to emptyList<String>(), marks())
    }
}
