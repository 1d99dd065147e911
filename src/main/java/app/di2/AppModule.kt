/*
 * Registers the app's Koin graph in a single module: billing, preferences, config and repository
 * services as singletons, and one ViewModel type per screen as a factory. Most entries pass the
 * resolving scope and call parameters to Function2 objects in this package; inline entries call
 * constructors with get(). Koin resolves each dependency by type only when the entry is first
 * requested, so the order of declarations here does not matter.
 */
package app.di2

import app.coin.checkout.CoinCheckoutViewModel
import app.coin.main.MiniCoinMainViewModel
import app.introduction.IntroViewModel
import app.introduction2.SlideViewModel
import app.language.LanguageViewModel
import app.launch.MainViewModel
import app.launch.NetworkViewModel
import app.preferences.CoinPreferences
import app.premium.PremiumViewModel
import app.billing.subscription.PremiumViewModel as PremiumViewModel2
import app.core.Analytics
import org.koin.dsl.module
import billing.BillingClient2
import billing.BillingService
import core.data.repo.AppConfig
import core.data.repo.CoinBalanceRepository
import core.data.repo.LanguageRepo
import core.data.repo.MarketingRepo
import core.data.repo.StartupPrefsRepoImpl
import billing.LifecycleTracker
import mini.moon.iapv4.BillingDataSource
import org.koin.core.module.Module
import preferences.AppPreferences as CommonPrefsProvider

object AppModule {
    val module: Module = module {
        // Singles are built once per container, while the factories below build a new ViewModel on
        // every request.
        // The tracker and BillingDataSource are the ones the Application's BillingSetup created.
        single<LifecycleTracker> { Analytics.instance.billingSetup.billingClient }
        // The !! makes the first request for BillingDataSource throw a NullPointerException if its
        // instance has not been set by then; the single is resolved lazily, not when the module
        // loads.
        single<BillingDataSource> { BillingDataSource.instance!! }
        single<BillingService> { BillingService(get()) }
        single<CoinPreferences> { CoinPreferences(get()) }
        single<CommonPrefsProvider> { CommonPrefsProvider(get()) }
        // The implementation is registered only under MarketingRepo, so a request for
        // StartupPrefsRepoImpl by its own type finds no definition here.
        single<MarketingRepo> { StartupPrefsRepoImpl(get(), get()) }
        single<AppConfig>{ ManagerDefinition.invoke(this,it) }
        single<BillingClient2> { BillingClientDefinition.invoke(this,it) }
        // Building this pulls in CoinPreferences and AppConfig, and AppConfig in turn pulls in the
        // LifecycleTracker registered above.
        single<CoinBalanceRepository> { RepositoryDefinition.invoke(this,it) }
        single<LanguageRepo> { UseCaseDefinition.invoke(this,it) }
        factory<NetworkViewModel> { NetworkViewModelDefinition.invoke(this,it) }
        factory<PremiumViewModel> { PremiumViewModelDefinition.invoke(this,it) }
        // PremiumViewModel2 is an import alias for the subscription package's class, which is a
        // different type from app.premium.PremiumViewModel, so the two factories do not clash.
        factory<PremiumViewModel2> { SubscriptionViewModelDefinition.invoke(this,it) }
        factory<MiniCoinMainViewModel> { MiniCoinMainViewModelDefinition.invoke(this,it) }
        factory<CoinCheckoutViewModel> { CoinCheckoutViewModelDefinition.invoke(this,it) }
        factory<LanguageViewModel> { LanguageViewModelDefinition.invoke(this,it) }
        factory<IntroViewModel> { IntroViewModelDefinition.invoke(this,it) }
        factory<SlideViewModel> { SlideViewModelDefinition.invoke(this,it) }

        factory<MainViewModel> { MainViewModelDefinition.invoke(this,it) }
    }
}
