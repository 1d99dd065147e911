package billing

import kotlinx.coroutines.flow.Flow

/**
 * What the coin shop reads from billing for a product id: whether it is bought and its store price.
 */
interface StartupBillingRepo {
    /**
     * Both are streams, so a row follows later purchase and price changes.
     */
    fun isPurchased(sku: String): Flow<Boolean>
    fun getPriceFlow(sku: String): Flow<String>
}
