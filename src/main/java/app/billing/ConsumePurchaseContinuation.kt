/*
 * Holds the suspended state of one BillingDataSource.consumePurchase call. When resumed,
 * invokeSuspend records the incoming result, flags resumeState, and calls consumePurchase again
 * with this same object and no purchase argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import mini.moon.iapv4.BillingDataSource

@DebugMetadata(f = "BillingDataSource.kt", l = [646], m = "consumePurchase", c = "mini.moon.iapv4.BillingDataSource")
class ConsumePurchaseContinuation(val source: BillingDataSource, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var purchase: Purchase? = null
    var dataSource: BillingDataSource? = null

    var result: Any? = null
    var resumeState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the sign bit keeps the lower bits. For example, a state of 1 becomes
        // Integer.MIN_VALUE or 1.
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        return BillingDataSource.consumePurchase(source, null, this)
    }
}
