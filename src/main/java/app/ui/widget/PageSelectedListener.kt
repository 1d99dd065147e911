/*
 * Turns ViewPager page changes into a single callback that receives the index of each newly
 * selected page; scroll progress and scroll state changes are ignored.
 */
package app.ui.widget

import androidx.viewpager.widget.ViewPager

class PageSelectedListener(val pageSelectedCallback: ((Int) -> Unit)) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pageSelectedCallback.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
