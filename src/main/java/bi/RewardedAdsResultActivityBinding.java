package bi;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mini.moon.ads.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Binding of mini_rewarded_ads_result_activity: the result of a rewarded ad, with its message, the
 * button that closes it (it carries the title), the close icon and the confetti. The mapper builds
 * it from the views that it maps itself; slots 2 (the reward picture) and 4 (the guideline) are
 * looked up but not kept.
 */
public final class RewardedAdsResultActivityBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Keep these slot numbers in step with the mapper that passes the views to the constructor.
    viewsWithIds.put(R.id.ivClose, 1);
    viewsWithIds.put(R.id.ivReward, 2);
    viewsWithIds.put(R.id.konfettiView, 3);
    viewsWithIds.put(R.id.guideline, 4);
    viewsWithIds.put(R.id.tvMessage, 5);
    viewsWithIds.put(R.id.btnDone, 6);
  }

  @NonNull
  public final MaterialButton titleTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /** The root: the screen's background is set on it. */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView resultTextView;

  /**
   * Starts at -1, so hasPendingBindings is true until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  public RewardedAdsResultActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      MaterialButton titleTextView, ConstraintLayout contentLayout, AppCompatImageView closeButton,
      KonfettiView konfettiView, TextView resultTextView) {
    // Stores the views it is given; it looks up none itself.
    super(bindingComponent, root, 0);
    this.titleTextView = titleTextView;
    this.contentLayout = contentLayout;
    // backgroundView and contentLayout are one view; a background set through either shows on
    // both.
    this.backgroundView = contentLayout;
    this.closeButton = closeButton;
    this.konfettiView = konfettiView;
    this.resultTextView = resultTextView;
  }

  /** Inflates the layout through DataBindingUtil, which asks the mappers for this binding. */
  @NonNull
  public static RewardedAdsResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes from a parent are not applied.
    return inflateInternal(inflater, R.layout.mini_rewarded_ads_result_activity, null, false, null);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Sets the only dirty bit and schedules executeBindings.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields; changes are ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so this always refuses.
    return false;
  }
}
