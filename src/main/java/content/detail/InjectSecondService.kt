/*
 * Resolves the MarketingRepo from the Koin container reached through the given callbacks, with no
 * qualifier and no parameters.
 */
package content.detail

import android.content.ComponentCallbacks
import app.timeout.getKoin
import core.data.repo.MarketingRepo

internal class InjectSecondService(private val callbacks: ComponentCallbacks) : () -> MarketingRepo {
    override fun invoke(): MarketingRepo = getKoin(callbacks).get(null, MarketingRepo::class, null)
}
