/*
 * Supplies the BillingClient2 singleton by passing the container's Application to
 * BillingClient2.getInstance; any call parameters are ignored.
 */
package app.di2

import android.app.Application
import billing.BillingClient2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingClientDefinition : Function2<Scope, ParametersHolder, BillingClient2> {
    override fun invoke(
        scope: Scope,
        instanceContext: ParametersHolder
    ) = BillingClient2.getInstance(scope.get<Application>())
}
