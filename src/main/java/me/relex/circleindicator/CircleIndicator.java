/*
 * Draws a row or column of small dot views that mark which page of a ViewPager is selected. The
 * constructor reads sizes, drawables and animators from XML attributes and falls back to defaults.
 * createIndicators adds or removes child dots to match a count, then snaps each dot to its
 * selected or unselected look with zero-duration animators. setViewPager builds the dots from the
 * adapter and registers a listener that calls animatePageSelected, which plays the full forward
 * and reverse animators between the old and new dot. currentPosition is the state these methods
 * share, and -1 means no dot is selected.
 */
package me.relex.circleindicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import addons.minecraft.pe.free.R;

public class CircleIndicator extends LinearLayout {

  /**
   * Default dot width, height and margin in dp, converted to pixels at construction when the
   * matching attribute is missing.
   */
  private static final int DEFAULT_INDICATOR_WIDTH = 5;

  /**
   * Read by addIndicator when a dot is created, so changing width, height or margin later affects
   * only dots added afterwards.
   */
  public int width;
  public int height;
  public int margin;
  public final Animator selectedAnimator;
  public final Animator unselectedAnimator;
  public final Animator reverseAnimator;
  public final int selectedDrawable;
  public final int unselectedDrawable;
  /**
   * The forward animator with its own duration, used by animatePageSelected on the newly selected
   * dot; selectedAnimator is the same animation with duration 0.
   */
  public final Animator defaultAnimator;
  public int currentPosition = -1;

  public CircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    // -1 marks an attribute that was not given for the size, orientation and gravity values; the
    // defaults are applied after the attributes are read.
    int indicatorWidth = -1;
    int indicatorHeight = -1;
    int indicatorMargin = -1;
    int animatorId = R.animator.scale_with_alpha;
    int animatorReverseId = 0;
    int indicatorBackgroundResId = R.drawable.white_radius;
    int indicatorUnselectedBackgroundId = 0;
    int orientation = -1;
    int gravity = -1;

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator);
      indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_width, -1);
      indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_height, -1);
      indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_margin, -1);
      animatorId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator, animatorId);
      animatorReverseId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator_reverse, 0);
      indicatorBackgroundResId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable, indicatorBackgroundResId);
      // The unselected drawable falls back to whatever selected drawable was resolved on the line
      // above.
      indicatorUnselectedBackgroundId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable_unselected, indicatorBackgroundResId);
      orientation = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_orientation, -1);
      gravity = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_gravity, -1);
      typedArray.recycle();
    }

    // Rounds 5 dp to the nearest pixel: at density 1.5 that is 7.5 + 0.5 = 8 px, and at density 2
    // it is 10.5, truncated to 10 px.
    final int defaultIndicatorWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_INDICATOR_WIDTH, getResources().getDisplayMetrics()) + 0.5f);

    width = indicatorWidth < 0 ? defaultIndicatorWidth : indicatorWidth;
    height = indicatorHeight < 0 ? defaultIndicatorWidth : indicatorHeight;
    margin = indicatorMargin < 0 ? defaultIndicatorWidth : indicatorMargin;

    defaultAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);

    selectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
    selectedAnimator.setDuration(0);

    // Without a separate reverse resource, the forward animator is reused and run backwards by
    // ReverseInterpolator.
    if (animatorReverseId == 0) {
      reverseAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
      reverseAnimator.setInterpolator(new ReverseInterpolator());
    } else {
      reverseAnimator = AnimatorInflater.loadAnimator(getContext(), animatorReverseId);
    }

    if (animatorReverseId == 0) {
      unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
      unselectedAnimator.setInterpolator(new ReverseInterpolator());
    } else {
      unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorReverseId);
    }

    // Zero duration makes start() followed by end() in createIndicators jump straight to the final
    // frame.
    unselectedAnimator.setDuration(0);

    // A drawable id of 0 is not a resource, so the white_radius default is used instead.
    selectedDrawable = indicatorBackgroundResId != 0 ? indicatorBackgroundResId : R.drawable.white_radius;
    unselectedDrawable = indicatorUnselectedBackgroundId != 0 ? indicatorUnselectedBackgroundId : indicatorBackgroundResId;

    // Any orientation value other than VERTICAL, including the -1 default, gives a horizontal
    // layout.
    setOrientation(orientation == VERTICAL ? VERTICAL : HORIZONTAL);
    setGravity(gravity >= 0 ? gravity : Gravity.CENTER);

    // Auto create the same number of indicators in the xml preview
    if (isInEditMode()) {
      createIndicators(3, 1);
    }
  }

  public final void createIndicators(int count, int position) {
    // Running animators are finished before they are retargeted to the dots below.
    if (selectedAnimator.isRunning()) {
      selectedAnimator.end();
      selectedAnimator.cancel();
    }
    if (unselectedAnimator.isRunning()) {
      unselectedAnimator.end();
      unselectedAnimator.cancel();
    }

    int childCount = getChildCount();
    // Extra dots are removed from the end; dots that stay keep the size and margins they were
    // created with.
    if (count < childCount) {
      removeViews(count, childCount - count);
    } else if (count > childCount) {
      int addCount = count - childCount;
      int orientation = getOrientation();
      for (int i = 0; i < addCount; i++) {
        addIndicator(orientation);
      }
    }

    for (int i = 0; i < count; i++) {
      View indicator = getChildAt(i);

      // A position of -1 or out of range matches no dot, so every dot gets the unselected look.
      if (position == i) {
        indicator.setBackgroundResource(selectedDrawable);
        selectedAnimator.setTarget(indicator);
        selectedAnimator.start();
        selectedAnimator.end();
      } else {
        indicator.setBackgroundResource(unselectedDrawable);
        unselectedAnimator.setTarget(indicator);
        unselectedAnimator.start();
        unselectedAnimator.end();
      }
    }

    currentPosition = position;
  }

  /**
   * Shows one indicator per page of the pager's adapter and follows the selected page. A pager
   * without an adapter shows none.
   */
  public void setViewPager(@Nullable ViewPager viewPager) {
    PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    createIndicators(adapter == null ? 0 : adapter.getCount(), adapter == null ? -1 : viewPager.getCurrentItem());
    if (viewPager != null) {
      viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          animatePageSelected(position);
        }
      });
    }
  }

  /**
   * Plays the reverse animator on the indicator that was selected and the forward one on the new
   * selection.
   */
  public final void animatePageSelected(int position) {
    // Reselecting the current page does nothing, so the animators don't replay.
    if (position == currentPosition) {
      return;
    }
    // end() puts an interrupted animation's target in its final state before the animator is given
    // a new target.
    if (reverseAnimator.isRunning()) {
      reverseAnimator.end();
      reverseAnimator.cancel();
    }
    if (defaultAnimator.isRunning()) {
      defaultAnimator.end();
      defaultAnimator.cancel();
    }
    // getChildAt returns null for -1 or an index past the last child, so a missing old or new dot
    // is skipped; currentPosition still moves to position.
    View last = getChildAt(currentPosition);
    if (last != null) {
      last.setBackgroundResource(unselectedDrawable);
      reverseAnimator.setTarget(last);
      reverseAnimator.start();
    }
    View selected = getChildAt(position);
    if (selected != null) {
      selected.setBackgroundResource(selectedDrawable);
      defaultAnimator.setTarget(selected);
      defaultAnimator.start();
    }
    currentPosition = position;
  }

  private void addIndicator(int orientation) {
    View indicator = new View(getContext());
    LayoutParams params = generateDefaultLayoutParams();

    params.width = width;
    params.height = height;
    // Margins go on both sides along the layout axis, so neighbouring dots are 2 × margin apart,
    // for example 20 px for a 10 px margin, with one margin at each end.
    if (orientation == HORIZONTAL) {
      params.leftMargin = margin;
      params.rightMargin = margin;
    } else {
      params.topMargin = margin;
      params.bottomMargin = margin;
    }

    addView(indicator, params);
  }

  /**
   * Maps animation progress to its mirror: 0 gives 1, 0.25 gives 0.75 and 1 gives 0, so any
   * animator using it plays backwards.
   */
  public static final class ReverseInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
      return Math.abs(1.0f - input);
    }
  }

  public interface IndicatorCreatedListener {
  }

  public void setIndicatorCreatedListener(@Nullable IndicatorCreatedListener indicatorCreatedListener) {
  }
}
