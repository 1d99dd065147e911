/*
 * Inflates one of four native ad layouts into itself, chosen by the ad_size XML attribute, then
 * keeps references to the child views found by id. A view missing from the chosen layout stays
 * null. For collapsible ads, onAdReady shows the collapse button and logs an analytics event. A
 * click on that button posts the onAdCollapsed callback set beforehand, to run a second later, and
 * clears the field.
 */
package mini.moon.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import appopen.NativeAdSize;
import ui.AnalyticsTracker;

/**
 * A native ad view whose layout depends on its ad size.
 */
public class NativeAdView extends FrameLayout {

  public final NativeAdSize adSize;
  public final int layoutId;

  public final TextView primaryTextView;

  public final TextView secondaryTextView;

  public final TextView bodyTextView;

  public final RatingBar ratingBar;

  public final TextView callToActionView;

  public final ImageView iconView;
  public final View backgroundView;
  /**
   * Passed as both defStyleAttr and defStyleRes; 0 means no default style is applied.
   */
  public final static int DEFAULT_FLAGS = 0;
  @Nullable
  public Runnable onAdCollapsed;

  @Nullable
  public CountDownTimer countDownTimer;

  @Nullable
  public View collapseView;

  /** The loading placeholder shown until an ad is bound. */
  @Nullable
  public View loadingView;

  public NativeAdView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAdView, DEFAULT_FLAGS, DEFAULT_FLAGS);
    try {
      // Without the attribute, index 1 of NativeAdSize.values() is used. A value past the last
      // constant throws ArrayIndexOutOfBoundsException, and the finally block still recycles the
      // array.
      final int adSizeId = a.getInt(R.styleable.NativeAdView_ad_size, 1);
      adSize = NativeAdSize.values()[adSizeId];

      // Any size other than the three named falls through to the standard layout.
      layoutId = adSize == NativeAdSize.FULL_SCREEN
          ? R.layout.admob_native_ad_view_full_screen
          : adSize == NativeAdSize.SMALL
          ? R.layout.admob_native_ad_view_small
          : adSize == NativeAdSize.COLLAPSIBLE
          ? R.layout.admob_native_ad_view_collapsbile
          : R.layout.admob_native_ad_view;
    } finally {
      a.recycle();
    }

    LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as the root attaches the inflated views as children, so the findViewById calls
    // below search them.
    inflate.inflate(layoutId, this);

    primaryTextView = findViewById(R.id.primary);
    secondaryTextView = findViewById(R.id.secondary);
    bodyTextView = findViewById(R.id.body);
    ratingBar = findViewById(R.id.rating_bar);
    if (ratingBar != null) {
      // Disabled so the rating bar only displays a value and does not accept input.
      ratingBar.setEnabled(false);
    }

    callToActionView = findViewById(R.id.cta);
    iconView = findViewById(R.id.icon);

    backgroundView = findViewById(R.id.background);
  }

  /**
   * Đổi từ dp sang pixel
   */
  public final float dpToPx(float dp) {
    // For example, 8 dp at density 2.75 gives 22 px; the result is not rounded.
    return dp * getContext().getResources().getDisplayMetrics().density;
  }

  public final void setupCollapseButton() {
    // Layouts without ivCollapse skip both the button setup and the event.
    View con1 = findViewById(R.id.ivCollapse);
    if (con1 != null) {
      con1.setVisibility(View.VISIBLE);
      con1.setOnClickListener(v -> {
        Runnable collapseCallback = onAdCollapsed; // Lưu tham chiếu trước khi set null
        // Posts the callback that was set when the click happens, to run 1000 ms later.
        postDelayed(collapseCallback, 1000);

        onAdCollapsed = null;
      });

      Context context = getContext();
      if (context != null) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.from(context);
        Bundle bundle = new Bundle();
        // Logged with an empty bundle when the button is shown, not when it is clicked.
        analyticsTracker.getLogger().logEvent(bundle, "cna_view");
      }
    }
  }

  /** An ad was bound: a collapsible ad gets its collapse button. */
  public void onAdReady() {
    if (adSize == NativeAdSize.COLLAPSIBLE) {
      setupCollapseButton();
    }
  }

  public void setOnAdCollapsed(@Nullable Runnable onAdCollapsed) {
    this.onAdCollapsed = onAdCollapsed;
  }
}
