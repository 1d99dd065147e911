/*
 * Updates the intro buttons when a page is selected: skip is hidden for "full_home" or on the last
 * slide, where next becomes get started.
 */
package app.introduction

import androidx.core.view.isGone
import app.config.AdConfigManager
import app.databinding.ViewPagerIntroBaseBinding
import mini.moon.core.R

class SlideChangeListener(
	private val fragment: IntroductionFragment,
	private val binding: ViewPagerIntroBaseBinding
) : (Int) -> Unit {

	override fun invoke(position: Int) {
		// With three slides only position 2 is last; with none, lastIndex is -1 and nothing
		// matches.
		val lastSlide = position == fragment.viewModel.slides.lastIndex

		binding.apply {
			if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(fragment.requireContext())
			skipButton.isGone = AdConfigManager.instance!!.isEnabled("full_home") || lastSlide
			val buttonText = fragment.getString(if (lastSlide) R.string.common_get_started else R.string.common_next)
			nextOrStartButton.text = buttonText
		}
	}
}
