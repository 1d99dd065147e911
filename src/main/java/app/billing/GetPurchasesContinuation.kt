/*
 * Holds the suspended state of one BillingDataSource.getPurchases call. On resume it records the
 * result, flags resumeState, and calls getPurchases again with this object and null for both the
 * product-id and type arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import mini.moon.iapv4.BillingDataSource

@DebugMetadata(f = "BillingDataSource.kt", l = [421], m = "getPurchases", c = "mini.moon.iapv4.BillingDataSource")
class GetPurchasesContinuation(val source: BillingDataSource, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var productIds: Array<String>? = null

    var result: Any? = null
    var resumeState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so a state of 2 becomes Integer.MIN_VALUE or
        // 2.
        this.resumeState = resumeState or Integer.MIN_VALUE
        return BillingDataSource.getPurchases(source, null, null, this)
    }
}
