/*
 * Tests MainRepoImpl.checkContent against restricted phrases set as Remote Config defaults. A page
 * passes unless an item's name or description contains one of the phrases, matched regardless of
 * case. An empty list fails only as page 1.
 */
package app.repo

import app.testing.AppScreens
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import data.content.ContentEntity
import exception.RestrictedContentException
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import util.NoContentException

@RunWith(RobolectricTestRunner::class)
class MainRepoImplTest {

    @After
    fun tearDown() = AppScreens.reset()

    /**
     * Gson fills only the id from the JSON; copy then sets the two fields the phrase check is
     * tested on.
     */
    private fun item(name: String?, description: String?) =
        Gson().fromJson("{\"id\": 1}", ContentEntity::class.java).copy(name = name, description = description)

    @Test
    fun checkContentRejectsAPageWithTheRestrictedKeywordsOrAnEmptyFirstPage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("restricted_name" to "update at", "restricted_description" to "fake app")
        )
        // Taken from the Koin context the application started; the cast reaches checkContent on
        // the implementation.
        val repo = GlobalContext.get().get<ContentRepo>() as MainRepoImpl
        val clean = item("Pet Dogs", "Dogs to tame")

        // A null name and description pass, and an empty later page is accepted.
        repo.checkContent(1, listOf(clean, item(null, null)))
        repo.checkContent(2, emptyList())
        assertThrows(RestrictedContentException::class.java) { repo.checkContent(2, listOf(clean, item("Get UPDATE AT the store", null))) }
        assertThrows(RestrictedContentException::class.java) { repo.checkContent(1, listOf(item("Pet Dogs", "This Fake App uses servers"))) }
        // An empty first page alone raises NoContentException.
        assertThrows(NoContentException::class.java) { repo.checkContent(1, emptyList()) }
    }
}
