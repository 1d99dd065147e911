/*
 * Registers the three factory objects with Koin as view model definitions.
 */
package app.billing.viewmodel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel(definition = SkuViewModelFactory)
    viewModel(definition = BillingViewModelFactory)
    viewModel(definition = SubscriptionViewModelFactory)
}
