/*
 * Configures the application subclass of Analytics. It gives the base class six dependency
 * modules, a default list of 35 placement keys, and excluded and additional key arrays. In
 * initServices it sets the shared ad configuration, registers a billing product and points the
 * introduction slides at the guide screen.
 */
package mini.tools.minecraftaddons

import org.koin.core.module.Module

import app.introduction.IntroductionSlides

import app.di.modules.RepositoryModuleHolder
import app.di.modules.ViewModelModuleHolder

import billing.BillingClient2
import billing.Product

import app.core.Analytics

import product.type.ProductType

import app.guide.GuideFragment

import mini.moon.ads.AdConfigHolder

import app.modules.DatabaseModule
import app.modules.NetworkModule
import app.modules.RepositoryModule

import app.config.Configuration

class App:Analytics() {

    val primaryContentKeys= arrayOf("content")

    val secondaryContentKeys= arrayOf("content")

    override fun configureMode() {
        val mode=ProductType.BOTH
    }

    override fun prepareModules(): Collection<Module> = listOf<Module>(NetworkModule.apiModule, NetworkModule.interceptorModule,DatabaseModule.module,RepositoryModule.module,ViewModelModuleHolder.viewModelModule,RepositoryModuleHolder.repositoryModule)

    /**
     * The excluded keys and the additional keys are both the single key "content".
     */
    override fun getExcludedKeys(): Array<String> = primaryContentKeys

    override fun getAdditionalKeys(): Array<String> = secondaryContentKeys

    /**
     * Keys are grouped by prefix: open_app, then full_, native_, native_bottom_, banner_ and
     * reward_ entries, mostly repeating the same suffixes such as home, list, detail and guide.
     */
    override fun getDefaultList(): List<String> = listOf(
        "open_app",
        "full_splash",
        "full_utility",
        "full_back",
        "full_home",
        "full_list",
        "full_packs",
        "full_detail",
        "full_launcher",
        "full_guide",
        "full_back_custom",
        "native_core",
        "native_full_screen",
        "native_home",
        "native_packs",
        "native_list",
        "native_launcher",
        "native_detail",
        "native_guide",
        "native_bottom_home",
        "native_bottom_packs",
        "native_bottom_list",
        "native_bottom_launcher",
        "native_bottom_detail",
        "native_bottom_guide",
        "banner_core",
        "banner_home",
        "banner_packs",
        "banner_list",
        "banner_launcher",
        "banner_detail",
        "banner_guide",
        "reward_advanced_feature",
        "reward_coin",
        "reward_install"
    )

    override fun initServices() {
        AdConfigHolder.config=Configuration(testDeviceIds = listOf("00000000-0000-0000-0000-000000000000"))

        // Registers a default Product under the "download" key in the shared billing client's
        // product map.
        BillingClient2
            .getInstance(this).products.put("download", Product())

        // GuideFragment is the screen shown after the introduction slides.
        IntroductionSlides.nextScreenClass=GuideFragment::class.java

        // Both tags also appear in getDefaultList.
        IntroductionSlides.fragmentTags=listOf("native_bottom_guide","native_guide")
    }
}
