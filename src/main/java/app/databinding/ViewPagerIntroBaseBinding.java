/*
 * Holds typed references to the intro pager screen: the next-or-start and skip buttons, the page
 * indicator, the native ad view, the extra screen text and the ViewPager. ViewPagerIntroBinding
 * fills them from its mapped view array in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import mini.moon.ads.NativeAdView;

public abstract class ViewPagerIntroBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextOrStartButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView extraScreenText;

  @NonNull
  public final ViewPager pager;

  /**
   * Three of the parameters are TextView, so a subclass must pass the right slot to each; the
   * order is next-or-start, skip, indicator, ad view, extra text, pager.
   */
  public ViewPagerIntroBaseBinding(Object _bindingComponent, View _root,
      TextView nextOrStartButton, TextView skipButton, CircleIndicator pageIndicator,
      NativeAdView nativeAdView, TextView extraScreenText, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.nextOrStartButton = nextOrStartButton;
    this.skipButton = skipButton;
    this.pageIndicator = pageIndicator;
    this.nativeAdView = nativeAdView;
    this.extraScreenText = extraScreenText;
    this.pager = pager;
  }
}
