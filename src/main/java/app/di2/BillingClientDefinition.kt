package app.di2

import android.app.Application
import billing.BillingClient2
import parameters.InstanceContext
import scopes.Scope

/**
 * Delegates to BillingClient2.getInstance, so the scope must provide the Application.
 */
object BillingClientDefinition : Function2<Scope, InstanceContext, BillingClient2> {
    override fun invoke(
        scope: Scope,
        instanceContext: InstanceContext
    ) = BillingClient2.getInstance(scope.get<Application>())
}
