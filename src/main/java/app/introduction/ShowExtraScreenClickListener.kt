/*
 * Click callback for the introduction screen. It logs a click event, then starts an activity whose
 * intent IntentActivity.IntentBuilder builds for targetActivity. Both requireContext calls throw
 * if the fragment is detached.
 */
package app.introduction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import mini.moon.core.presentation.ui.common.IntentActivity
import ui.AnalyticsTracker

class ShowExtraScreenClickListener(
    private val fragment: IntroductionFragment,
    private val targetActivity: Class<out Fragment?>
) : (View) -> Unit {

    override fun invoke(view: View) {
        AnalyticsTracker.from(fragment.requireContext()).logger
            .logEvent(Bundle(), "click_introduction_show_extra_screen")
        fragment.startActivity(
            IntentActivity.IntentBuilder.createIntent(
                fragment.requireContext(),
                targetActivity
            )!!
        )
    }
}
