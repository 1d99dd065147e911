/*
 * Checks that the introduction's extra-screen link, enabled through a Remote Config default, opens
 * the guide, and that the guide lists five step titles in order. The test clicks the link, follows
 * the started activity to the GuideFragment, lays out the list so its rows are bound, then reads
 * each row's title.
 */
package app.browse

import addons.minecraft.pe.free.R
import app.databinding.ViewPagerIntroBaseBinding
import app.guide.GuideAdAdapter
import app.guide.GuideFragment
import app.introduction.IntroductionFragment
import app.testing.AppScreens
import app.ui.binding.AdListBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @After
    fun tearDown() = AppScreens.reset()

    @Test
    fun theIntroductionsExtraLinkOpensTheGuideWithItsFiveSteps() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_enabled_introduction_extra_screen" to true))
        val app = RuntimeEnvironment.getApplication()
        val (activity, intro) = AppScreens.open(IntroductionFragment::class.java)

        (intro.binding as ViewPagerIntroBaseBinding).extraScreenText.performClick()
        val guide = AppScreens.follow(activity).supportFragmentManager.fragments.filterIsInstance<GuideFragment>().single()

        val list = (guide.binding as AdListBinding).rcvItems
        // The measure and layout over a tall area bind a view holder for every row; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        // mapNotNull drops positions whose holder is not a GuideAdViewHolder, so only step titles
        // are compared.
        val shown = (0 until list.adapter!!.itemCount).mapNotNull {
            (list.findViewHolderForAdapterPosition(it) as? GuideAdAdapter.GuideAdViewHolder)?.binding?.tvTitle?.text?.toString()
        }
        val helps = listOf(R.string.help_1, R.string.help_2, R.string.help_3, R.string.help_4, R.string.help_5)
        // Each expected title is step_number formatted with the 1-based index and that step's help
        // text; for example, the first uses 1 and help_1.
        assertEquals(helps.mapIndexed { i, help -> app.getString(R.string.step_number, i + 1, app.getString(help)) }, shown)
    }
}
