/*
 * Runs the onboarding pager and decides when to leave it. onInit shows a native ad and, if
 * enabled, an extra-screen link. It then builds one SlideFragment per view-model slide, wires the
 * skip and next buttons, takes over back presses, requests a full-screen ad and preloads native
 * placements. Page changes go to SlideChangeListener, which keeps the buttons in step. Skip, and
 * next on the last slide, both call tryCompleteIntro, which routes through a splash ad or straight
 * to openMainActivity. The AdManager and AdConfigManager singletons are created on demand just
 * before each use.
 */
package app.introduction

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ads.launch.AdConfigHelper
import app.config.AdConfigManager
import app.core.Analytics
import app.databinding.ViewPagerIntroBaseBinding
import app.launch.BaseBindingFragment
import app.launch.ScreenHost
import mini.moon.ads.AdManager
import mini.moon.core.R
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.AnalyticsTracker
import ui.AnalyticsTracker2
import core.data.repo.AppConfig
import app.introduction2.SlideFragment
import app.view.setSingleClickListener
import app.ui.widget.PageSelectedListener
import widget.SlidesPagerAdapter

class IntroductionFragment : BaseBindingFragment<ViewPagerIntroBaseBinding, IntroViewModel>() {

	override val viewModel by viewModel<IntroViewModel>()
	val remoteConfig: AppConfig by inject()
	/**
	 * Lazy so childFragmentManager is read only after the fragment is attached; onInit fills its
	 * fragments list.
	 */
	val pagerAdapter by lazy { SlidesPagerAdapter(childFragmentManager) }
	override val layoutId = R.layout.core_introduction_fragment

	companion object {
		const val startIndex = 0
	}

	override fun onInit() {
		val activity = requireActivity()
		(binding as ViewPagerIntroBaseBinding).nativeAdView.also { adView ->
			if (AdManager.instance == null) AdManager.instance = AdManager(activity)
			AdManager.instance!!.showNative(activity, "native_core", adView, true)
		}

		if (remoteConfig.isIntroductionExtraScreenEnabled()) {
			// The link appears only when the remote flag is on and a target class exists; inside
			// run, this is that class.
			IntroductionSlides.nextScreenClass?.run {
				(binding as ViewPagerIntroBaseBinding).extraScreenText.isVisible = true
				(binding as ViewPagerIntroBaseBinding).extraScreenText.setText(IntroductionSlides.showExtraScreenTitleRes)
				(binding as ViewPagerIntroBaseBinding).extraScreenText.setSingleClickListener(
					ShowExtraScreenClickListener(
						fragment = this@IntroductionFragment,
						targetActivity = this
					)
				)
			}
		}

		(binding as ViewPagerIntroBaseBinding).apply {
			if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
			// Same rule SlideChangeListener reapplies on every page change, where skip is also
			// hidden on the last slide.
			skipButton.isGone = AdConfigManager.instance!!.isEnabled("full_home")

			// Fragments are added in slide order, so a pager index equals a slides index, which
			// the next button and SlideChangeListener rely on.
			viewModel.slides.forEach { slideInfo ->
				val fragment =
					SlideFragment().apply { arguments = bundleOf("arg_slide" to slideInfo) }
				pagerAdapter.fragments.add(fragment)
			}
			pager.apply {
				addOnPageChangeListener(PageSelectedListener(SlideChangeListener(this@IntroductionFragment, binding as ViewPagerIntroBaseBinding)))
				// Keeps up to three pages on each side of the current one alive.
				offscreenPageLimit = 3
				adapter = pagerAdapter
			}
			// Bound after the adapter is set so the indicator sees the page count.
			pageIndicator.setViewPager(pager)

			skipButton.setSingleClickListener {
				tryCompleteIntro()
				AnalyticsTracker.from(requireContext()).logger.logEvent(Bundle(), "click_introduction_skip")
			}

			nextOrStartButton.setSingleClickListener {
				// Example: with four slides, the button advances from pages 0 to 2 and completes
				// the intro on page 3.
				if ((binding as ViewPagerIntroBaseBinding).pager.currentItem == viewModel.slides.lastIndex) {
					tryCompleteIntro()
					AnalyticsTracker.from(requireContext()).logger.logEvent(Bundle(), "click_introduction_start")
				} else {
					(binding as ViewPagerIntroBaseBinding).pager.currentItem += 1
					AnalyticsTracker.from(requireContext()).logger.logEvent(Bundle(), "click_introduction_next")
				}
			}
		}

		// Enabled from the start and tied to the view lifecycle, so back shows a loading dialog
		// instead of leaving the intro.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
			OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
				AdManager.instance!!.showLoadingDialog(requireActivity())
			}
		})
		if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
		AdManager.instance!!.showFullScreen(requireActivity(), "full_home")
		// A null tag list skips preloading; each tag is loaded only if its placement is enabled.
		IntroductionSlides.fragmentTags?.forEach { placement ->
			if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
			if (AdConfigManager.instance!!.isEnabled(placement)) {
				if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
				AdManager.instance!!.loadNativeWithTimeout(requireActivity(), placement)
			}
		}

		AnalyticsTracker2.trackScreen(requireContext(), "view_introduction")
		AnalyticsTracker2.trackEvent(
			requireContext(),
			"view_introduction",
			null
		)
	}

	fun tryCompleteIntro() {
		if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
		val adConfigManager = AdConfigManager.instance!!
		// When enabled, the main screen opens only from the splash callback.
		if (AdConfigHelper.isPlacementEnabled(requireContext(), "full_home")) {
			// Reset the full-screen ad counters before showing the splash ad
			adConfigManager.lastShownTime = 0L
			adConfigManager.showCount = 0
			AdConfigHelper.showSplash(
				requireActivity(),
				"full_home"
			) { openMainActivity() }
		} else openMainActivity()
	}

	fun openMainActivity() {
		if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
		AdConfigManager.instance!!.run {
			val adConfig = getAdConfig()
			// The timestamp is reset only when fullSplash is true; a missing config or settings
			// leaves it unchanged.
			if (adConfig?.settings?.fullSplash == true) lastShownTime = 0L
		}
		// If the fragment is detached, nothing happens and the intro is not marked done.
		context?.let { context ->
			viewModel.marketingRepo.markIntroductionDone()

			Analytics.instance!!
			startActivity(Intent(context, MainActivity::class.java))

			// A ScreenHost activity gets retry, then refresh, and stays open; any other host is
			// finished so the intro is not kept behind MainActivity.
			if (activity is ScreenHost) (activity as ScreenHost).retry()
			activity?.run {
				if (this is ScreenHost) {
					(this as ScreenHost).refresh()
				} else {
					finish()
				}
			}
		}
	}
}
