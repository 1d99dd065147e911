/*
 * Binds the intro pager layout, which carries no data variables. The constructor maps nine views,
 * passes six to the base, sets one dirty bit and requests a rebind. executeBindings only clears
 * the bit, hasPendingBindings reports whether it is still set, and invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import mini.moon.ads.NativeAdView;
import mini.moon.core.R;

public final class ViewPagerIntroBinding extends ViewPagerIntroBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvShowExtraScreen, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.circleIndicator, 3);
    sViewsWithIds.put(R.id.llButtons, 4);
    sViewsWithIds.put(R.id.btnSkip, 5);
    sViewsWithIds.put(R.id.btnNextOrStart, 6);
    sViewsWithIds.put(R.id.cvNativeAd, 7);
    sViewsWithIds.put(R.id.nativeAdView, 8);
  }

  /**
   * Starts with every bit set; the constructor replaces that with 0x1 before the first rebind.
   */
  public long mDirtyFlags = -1L;

  public ViewPagerIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the tagged root in slot 0 and the ID entries in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ViewPagerIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is btnNextOrStart, 5 is btnSkip, 3 is circleIndicator, 8 is nativeAdView, 1 is
    // tvShowExtraScreen and 2 is viewPager.
    super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[5], (CircleIndicator) bindings[3], (NativeAdView) bindings[8], (TextView) bindings[1], (ViewPager) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id with false, since this binding has no variables to set.
    return false;
  }
}
