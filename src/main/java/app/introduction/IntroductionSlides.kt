/*
 * Holds the introduction slides and related values for the introduction screen. slides and
 * showExtraScreenTitleRes are set once in init. pageNumbers instead rebuilds the slide list on
 * every read and returns 1-based positions. fragmentTags and nextScreenClass are lateinit, so
 * reading either before it is assigned throws.
 */
package app.introduction

import androidx.fragment.app.Fragment
import mini.moon.core.R
import mini.moon.core.presentation.model.introduction.Slide

object IntroductionSlides {
    lateinit var fragmentTags: List<String>

    @JvmField
    val showExtraScreenTitleRes: Int
    lateinit var nextScreenClass: Class<out Fragment?>

    @JvmStatic
    val pageNumbers: ArrayList<kotlin.Int>
        get() {
            // The list is built only to learn its size: four default slides give the positions 1,
            // 2, 3, 4.
            val defaultSlides: List<Slide> = createDefaultSlides()
            val arrayList = ArrayList<kotlin.Int>(defaultSlides.size)
            var i: kotlin.Int = 0
            while (i < defaultSlides.size) {
                arrayList.add(i + 1)
                i++
            }
            return arrayList
        }

    /**
     * @return list of slides.
     */
    @JvmStatic
    fun createDefaultSlides(): List<Slide> {
        // List order is display order, so the slide_3 resources show second and the slide_2
        // resources last. The first and third slides also carry R.string.app_name in their extra
        // list.
        return listOf<Slide>(
            Slide(
                R.string.introduction_default_slide_1_title,
                R.string.introduction_default_slide_1_message,
                R.drawable.ic_introduction_default_1,
                listOf<kotlin.Int>(R.string.app_name)
            ),
            Slide(
                R.string.introduction_default_slide_3_title,
                R.string.introduction_default_slide_3_message,
                R.drawable.ic_introduction_default_3
            ),
            Slide(
                R.string.introduction_default_slide_4_title,
                R.string.introduction_default_slide_4_message,
                R.drawable.ic_introduction_default_4,
                listOf<kotlin.Int>(R.string.app_name)
            ),
            Slide(
                R.string.introduction_default_slide_2_title,
                R.string.introduction_default_slide_2_message,
                R.drawable.ic_introduction_default_2
            )
        )
    }

    @JvmField
    val slides: List<Slide>

    /**
     * This runs once, on first access of the object. slides gets its own list, separate from the
     * ones pageNumbers builds.
     */
    init {
        slides = createDefaultSlides()
        showExtraScreenTitleRes = R.string.introduction_default_show_extra_screen
    }
}
