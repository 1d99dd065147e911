/*
 * Sets up the app on startup: it wraps the base context with the saved locale, then in onCreate
 * publishes the companion instance, builds billing, points HiddenAppsStore at a shared preferences
 * file, runs the subclass hook initServices, starts Koin and adjusts Toasty's global settings.
 * BillingSetup collects product ids from LifecycleTracker and the subclass hooks, reuses or
 * creates the single BillingDataSource, and wraps it in a LifecycleTracker. Subclasses supply
 * modules, services and extra ids only through the open and abstract methods here.
 */
package app.core

import android.content.Context
import android.view.Gravity
import app.billing.viewmodel.viewModelModule
import app.di2.AppModule
import app.locale.AppLocaleManager
import app.recommendation.HiddenAppsStore
import app.recommendation.RecommendationModule
import base.BaseApplication
import billing.LifecycleTracker
import product.type.ProductType
import app.consent.coreModule
import es.dmoral.toasty.Toasty
import mini.moon.iapv4.BillingDataSource
import mini.tools.minecraftaddons.App
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import preferences.AppPreferences

abstract class Analytics : BaseApplication() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingSetup: BillingSetup

    abstract fun prepareModules(): Collection<Module>
    /**
     * Whatever this returns is appended after the four fixed Koin modules in onCreate.
     */
    open fun getModules(): Collection<Module> = prepareModules()
    /**
     * Runs after billing and the HiddenAppsStore preferences are ready but before startKoin is
     * called.
     */
    abstract fun initServices()

    open fun configureMode() {
    }

    /**
     * These keys are appended to the in-app product ids in BillingSetup.
     */
    open fun getExcludedKeys(): Array<String> {
        return arrayOf()
    }

    /**
     * These keys come first in the additional ids passed to BillingDataSource.
     */
    open fun getAdditionalKeys(): Array<String> {
        return arrayOf()
    }

    open fun getDefaultList(): List<String> {
        return emptyList()
    }

    // Only the App build gets the extra product ids
    private fun Array<String>.appendExtras(ctx: Context): Array<String> {
        // The + makes a new array, so the receiver is never changed, and any other context gets
        // the same array back.
        if (ctx is App) {
            return this + LifecycleTracker.extraProductIds
        }
        return this
    }

    /**
     * Inner, so it can call the outer class's hooks and use it as the Context.
     */
    inner class BillingSetup {

        val dataSource: BillingDataSource

        val billingClient: LifecycleTracker

        init {
            prepareModules()
            val productType = ProductType.BOTH
            // Order is LifecycleTracker.inAppProductIds, then getExcludedKeys(), then the extra
            // ids when running as App.
            val inAppIds = listOf(
                *LifecycleTracker.inAppProductIds.plus(getExcludedKeys()).appendExtras(this@Analytics),
            ).toTypedArray()
            prepareModules()
            val subscriptionIds = LifecycleTracker.subscriptionProductIds + arrayOf<String>()
            // Appending extras to an empty array yields just the extras for App, or nothing
            // otherwise.
            val additionalIds = arrayOf(
                *getAdditionalKeys(),
                *arrayOf<String>().appendExtras(this@Analytics)
            )
            prepareModules()
            // A set, so an id repeated in the subscription list, or one equal to "premium",
            // appears once.
            val premiumIds = listOf(
                *LifecycleTracker.subscriptionProductIds,
                "premium"
            ).toSet()
            // Double-checked locking on the BillingDataSource companion; if an instance already
            // exists, the ids built above are not used.
            dataSource = BillingDataSource.instance ?: synchronized(BillingDataSource) {
                BillingDataSource.instance ?: BillingDataSource(
                    this@Analytics,
                    inAppIds,
                    subscriptionIds,
                    additionalIds,
                    premiumIds
                ).also { BillingDataSource.instance = it }
            }
            prepareModules()
            billingClient = LifecycleTracker(
                applicationContext, productType, dataSource
            )
        }

    }

    final override fun attachBaseContext(base: Context?) {
        // A null base stays null and goes to super unchanged.
        val wrappedContext = base?.let {
            AppLocaleManager(
                AppPreferences(base)
            ).wrapContext(base)
        }
        super.attachBaseContext(wrappedContext)
    }

    final override fun onCreate() {
        super.onCreate()
        // Set first so code reached from BillingSetup, initServices or Koin modules can already
        // read it.
        instance = this
        billingSetup = BillingSetup()
        HiddenAppsStore.preferences = getSharedPreferences(
            "MINIMOONPREFERENCES",
            MODE_PRIVATE
        )
        initServices()
        startKoin {
            androidContext(this@Analytics)
            // startKoin may only run once per process, so onCreate must not be re-entered.
            val moduleList = arrayListOf(coreModule, viewModelModule, RecommendationModule.module, AppModule.module)
            moduleList.addAll(getModules())
            modules(moduleList)
        }
        // Reapply the current toast settings with updated flags and top gravity
        val typeface = Toasty.a
        val size = Toasty.b
        val tint = Toasty.c
        val offsetX = Toasty.f
        val offsetY = Toasty.g
        Toasty.a = typeface
        Toasty.b = size
        Toasty.c = tint
        Toasty.d = true
        Toasty.e = Gravity.TOP
        Toasty.f = offsetX
        Toasty.g = offsetY
        Toasty.h = false
    }

    companion object {
        /**
         * Holds the running Application; reading it before onCreate throws.
         */
        lateinit var instance : Analytics
    }

}
