/*
 * Checks that the running application is App, that it registers itself as Analytics.instance, and
 * that it starts Koin so ApiServiceProvider, ContentRepo and AppConfig resolve. Koin is stopped
 * afterwards so the next test's application can start it again.
 */
package app.core

import app.api.ApiServiceProvider
import app.repo.ContentRepo
import core.data.repo.AppConfig
import mini.tools.minecraftaddons.App
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun appStartsWithItsModules() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, Analytics.instance)
        val koin = GlobalContext.get()
        // Koin's get throws if a definition is missing or cannot be built, so these three calls
        // are themselves the assertions.
        koin.get<ApiServiceProvider>()
        koin.get<ContentRepo>()
        koin.get<AppConfig>()
    }
}
