/*
 * Maps remotely configured slide ids to slides for the intro pager and exposes the marketing
 * repository.
 */
package app.introduction

import app.launch.NetworkViewModel
import mini.moon.core.presentation.model.introduction.Slide
import core.data.repo.AppConfig
import core.data.repo.MarketingRepo

class IntroViewModel(coreRemoteConfigRepo: AppConfig, val marketingRepo: MarketingRepo) :
	NetworkViewModel() {

	/**
	 * Ids are 1-based and out-of-range ids are dropped; with three slides, ids [2, 5] yield only
	 * slides[1].
	 */
	val slides: List<Slide> = coreRemoteConfigRepo.getIntroductionSlideIds().mapNotNull { n ->
		IntroductionSlides.slides.getOrNull(n - 1)
	}
}
