package app.introduction

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.l_2
import androidx.fragment.app.Fragment
import mini.moon.core.presentation.ui.common.IntentActivity

class ShowExtraScreenClickListener(
    private val fragment: IntroductionFragment,
    private val targetActivity: Class<out Fragment?>
) : (View) -> Unit {

    /**
     * The click is logged before the activity starts. requireContext throws if the fragment is no
     * longer attached.
     */
    override fun invoke(view: View) {
        l_2.m(fragment.requireContext()).getLogger()
            .logEvent(Bundle(), "click_introduction_show_extra_screen")
        fragment.startActivity(
            IntentActivity.createIntent(
                fragment.requireContext(),
                targetActivity
            )
        )
    }
}
