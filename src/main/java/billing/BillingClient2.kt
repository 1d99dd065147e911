package billing

import android.content.Context
import android.content.SharedPreferences
import app.config2.ConfigRepository

/**
 * The free-usage quota (not Play Billing): each registered [Product] is an action, such as
 * "download", that a free user may take a limited number of times, with its count kept in
 * [preferences].
 */
class BillingClient2 private constructor(context: Context) {

    /**
     * Wraps the "limited_usage" preferences where the counts are kept.
     */
    class Preferences(val sharedPreferences: SharedPreferences)

    /** The limited actions by name. */
    val products: MutableMap<String, Product> = mutableMapOf()

    /**
     * The same map seen read-only, so later registrations show through.
     */
    val usageLimits: Map<String, Product> get() = products

    /** Remote values of the limits ("<action>_reward_amount", "<action>_initial_amount"). */
    val remoteConfig = ConfigRepository()

    /**
     * Renaming this file would leave the stored counts unread.
     */
    val preferences = Preferences(context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE))

    /** True once an action is limited. */
    fun isEnabled(): Boolean = products.isNotEmpty()

    companion object {
        @Volatile
        private var instance: BillingClient2? = null

        @JvmStatic
        fun getInstance(context: Context): BillingClient2 = instance ?: synchronized(this) {
            // The second check under the lock keeps two threads from making two instances; the
            // application context keeps no Activity alive.
            instance ?: BillingClient2(context.applicationContext ?: context).also { instance = it }
        }
    }
}
