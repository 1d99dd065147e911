/*
 * Implements ViewPager2.g_2 and holds, in final fields set once by the constructor, a
 * PagerAdapter, a PagerHolder and a PageHolder, page resources, a Scroller, three float values and
 * a SparseArray.
 */
package providers;

import android.util.SparseArray;

import androidx.viewpager2.widget.ViewPager2;

import scrolling.Scroller;
import ui.PageResources;
import widgets.PagerHolder;

public final class PagerTransformer implements ViewPager2.g_2 {
    public final PagerAdapter adapter;
    public final PagerHolder pagerHolder;
    public final PageResources resources;
    public final Scroller scroller;
    public final float startOffset;
    public final float endOffset;
    public final float pageMargin;
    public final PagerHolder.PageHolder pageHolder;
    /**
     * Holds the same SparseArray reference the caller passed, not a copy, so later changes the
     * caller makes to that array show through this field.
     */
    public final SparseArray pageViews;

    public PagerTransformer(PagerAdapter adapter, PagerHolder pagerHolder, PageResources resources, Scroller scroller, float startOffset, float endOffset, float pageMargin, PagerHolder.PageHolder pageHolder, SparseArray pageViews) {
        this.adapter = adapter;
        this.pagerHolder = pagerHolder;
        this.resources = resources;
        this.scroller = scroller;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.pageMargin = pageMargin;
        this.pageHolder = pageHolder;
        this.pageViews = pageViews;
    }
}
