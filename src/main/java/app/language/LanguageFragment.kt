/*
 * A language picker screen that lists languages from LanguageViewModel, saves the chosen code to
 * shared preferences and then routes on. On first setup it moves on to the main screen or the
 * introduction; otherwise it stays and relabels itself in the new language. The view model is
 * built with the parcelable language parameters from the fragment arguments, and its list LiveData
 * feeds the adapter. The continue button reads the selection back from the view model's derived
 * LiveData, so that LiveData must be observed before the button is used.
 */
package app.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.databinding.LanguageListBaseBinding
import app.introduction.IntroductionFragment
import app.launch.BaseBindingFragment
import app.launch.ScreenHost
import app.launch.StatusBarStyle
import app.locale.AppLocaleManager
import app.view.setSingleClickListener
import core.data.repo.AppConfig
import core.data.repo.MarketingRepo
import es.dmoral.toasty.Toasty
import mini.moon.ads.AdManager
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.AnalyticsTracker
import ui.AnalyticsTracker2

class LanguageFragment: BaseBindingFragment<LanguageListBaseBinding, LanguageViewModel>() {

    private val settingsRepo by inject<AppConfig>()
    private val marketingRepo by inject<MarketingRepo>()

    /**
     * The arguments entry may be absent, in which case Koin is handed a null parameter.
     */
    private val languageViewModel by viewModel<LanguageViewModel> {
        parametersOf(arguments?.getParcelable<LanguageParameters>("arg_language_parameters"))
    }

    private val languageAdapter by lazy { LanguageAdapter(LanguageSelectionFunction(this)) }

    private val languageSettings by inject<AppLocaleManager>()

    override val layoutId = R.layout.core_language_fragment

    override val viewModel: LanguageViewModel get() = languageViewModel

    override fun onViewReady() {
        binding.setViewModel(languageViewModel)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        languageViewModel.languagesState.observe(viewLifecycleOwner) { languages ->
            languageAdapter.submitList(languages)
        }

        // The empty observer keeps the mapped LiveData active; without one, its value is never
        // computed and the continue button would read null.
        languageViewModel.selectedLanguage.observe(viewLifecycleOwner) {}
    }

    override fun onInit() {
        val act = requireActivity()
        val ad = binding.nativeAdView
        AdManager.getInstance(act).showNative(act, "native_core", ad, true)

        binding.selectionIcon.setSingleClickListener {
            navigateBack()
        }

        binding.languageList.adapter = languageAdapter

        binding.continueButton.setSingleClickListener {
            // With no entry marked selected, an empty code is stored and logged.
            val languageCode = languageViewModel.selectedLanguage.value?.code.orEmpty()

            languageSettings.commonSharedPreferences.getPreferences().edit().putString("pref_language_code", languageCode)
                .apply()

            // First setup hands control to another screen; otherwise the user stays here and only
            // sees confirmation.
            if (languageViewModel.languageParameters.isFirstSetup) {
                languageViewModel.marketingRepo.markLanguageDone()

                // Skip the introduction unless the config asks for it and it has not been completed yet
                if (
                    !settingsRepo.isIntroductionAllTimeEnabled()
                    && (!settingsRepo.isIntroductionFirstOpenEnabled()
                            || marketingRepo.isIntroductionDone())
                ) {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                } else {
                    startActivity(IntentActivity.IntentBuilder.createIntent(
                        requireContext(), IntroductionFragment::class.java,
                        statusBarColorRes = R.color.bg_introduction_fragment,
                        statusBarStyle = StatusBarStyle.LIGHT
                    )!!)
                }

                (activity as? ScreenHost)?.retry()
                // A host that is not a ScreenHost is finished, so the picker does not remain
                // behind the started activity.
                activity.let {
                    if (it is ScreenHost) it.refresh() else it?.finish()
                }
            } else {
                // The wrapped context resolves strings in the just-saved language, so the toast
                // and labels switch without recreating the screen.
                languageSettings.wrapContext(requireContext()).let {
                    Toasty.success(requireContext(), it.getString(R.string.common_save_language_success)).show()

                    binding.titleText.text = it.getString(R.string.common_choose_language)
                    binding.continueButton.text = it.getString(R.string.common_save)
                }
            }

            AnalyticsTracker2.logEvent(
                requireContext(), "click_language_save",
                hashMapOf("code" to languageViewModel.selectedLanguage.value?.code.orEmpty())
            )
        }

        // During first setup the back press is consumed and shows the ad loading dialog instead of
        // leaving the picker.
        if (languageViewModel.languageParameters.isFirstSetup) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val adManager = AdManager.getInstance(requireContext())
                        adManager.showLoadingDialog(requireActivity())
                    }
                }
            )
        }

        AnalyticsTracker.from(requireContext()).logger.logEvent(Bundle(), "view_language")
        AnalyticsTracker2.logEvent(requireContext(), "view_language", null)
    }
}
