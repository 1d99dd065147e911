/*
 * Produces a BillingViewModel by handing the component, the view model class and the factory
 * producer to f_2.F, with null as the last argument.
 */
package app.utility

import android.content.ComponentCallbacks

import app.billing.ui.BillingViewModel

import com.appodeal.ads.adapters.bidmachine.f_2

import app.viewmodel.ViewModelProviderFactory

class ViewModelLazyInit(private val owner: ComponentCallbacks, private val ownerProducer: () -> ViewModelProviderFactory) : () -> BillingViewModel {
    override fun invoke(): BillingViewModel {
        return f_2.F(owner, BillingViewModel::class, ownerProducer, null)
    }
}
