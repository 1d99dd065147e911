package app.di.modules

import app.detail.ContentViewModel
import app.home.HomeViewModel
import app.packlist.ListViewModel
import app.parameterized.ParameterizedViewModel
import app.profile.ProfileViewModel
import app.simple.SimpleViewModel
import app.summary.ContentSummaryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModuleHolder {
    /**
     * Registered with the viewModel DSL so instances follow the owner's ViewModel lifecycle.
     * ParameterizedViewModel, ContentViewModel and ContentSummaryViewModel need parameters
     * supplied at the injection site; the others take none.
     */
    val viewModelModule = module {
        viewModel<ProfileViewModel>(definition = ProfileViewModelFactory)
        viewModel<HomeViewModel>(definition = ScreenViewModelFactory)
        viewModel<ParameterizedViewModel>(definition = ParameterizedViewModelFactory)
        viewModel<ContentViewModel>(definition = ContentViewModelFactory)
        viewModel<ContentSummaryViewModel>(definition = ContentSummaryViewModelFactory)
        viewModel<SimpleViewModel>(definition = SimpleViewModelFactory)
        viewModel<ListViewModel>(definition = ListViewModelFactory)
    }
}
