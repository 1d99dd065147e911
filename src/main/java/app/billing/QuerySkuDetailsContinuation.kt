/*
 * Holds the suspended state of a BillingDataSource.querySkuDetailsAsync call, which has two
 * recorded suspension points. On resume it stores the result, flags resumeState, and re-enters
 * querySkuDetailsAsync with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import mini.moon.iapv4.BillingDataSource

@DebugMetadata(f = "BillingDataSource.kt", l = [349, 364], m = "querySkuDetailsAsync", c = "mini.moon.iapv4.BillingDataSource")
class QuerySkuDetailsContinuation(val source2: BillingDataSource, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var source: BillingDataSource? = null

    var result: Any? = null
    var resumeState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        // Re-enters with the constructor's source2, not the mutable source field.
        return BillingDataSource.querySkuDetailsAsync(source2, this)
    }
}
