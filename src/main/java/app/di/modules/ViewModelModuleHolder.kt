package app.di.modules

import app.guide.GuideViewModel
import app.home.HomeViewModel
import app.launcher.content.MinecraftLauncherViewModel
import app.recommendation.ui.PacksViewModel
import app.splash.SplashViewModel
import content.detail.ContentDetailViewModel
import contentlist.ContentListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModuleHolder {
    /**
     * Registered with the viewModel DSL so instances follow the owner's ViewModel lifecycle.
     * ContentListViewModel, ContentDetailViewModel and MinecraftLauncherViewModel need parameters
     * supplied at the injection site; the others take none.
     */
    val viewModelModule = module {
        viewModel<SplashViewModel>(definition = ProfileViewModelFactory)
        viewModel<HomeViewModel>(definition = ScreenViewModelFactory)
        viewModel<ContentListViewModel>(definition = ParameterizedViewModelFactory)
        viewModel<ContentDetailViewModel>(definition = ContentViewModelFactory)
        viewModel<MinecraftLauncherViewModel>(definition = ContentSummaryViewModelFactory)
        viewModel<GuideViewModel>(definition = SimpleViewModelFactory)
        viewModel<PacksViewModel>(definition = ListViewModelFactory)
    }
}
