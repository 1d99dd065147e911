/*
 * Binds the ad loading layout, which has no data variables. The constructor maps the views into an
 * array, hands three of them to the base class, then marks itself dirty and requests a rebind.
 * executeBindings only clears that flag, so the flag just shows whether a rebind is still pending,
 * which is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mini.moon.core.R;

public final class AdLoadingBinding extends AdLoadingBaseBinding {
  /**
   * Maps each view ID to its slot in the array that mapBindings fills; slot 0 has no entry here
   * and is found by the tag on it instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout loadingLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAppIcon, 1);
    sViewsWithIds.put(R.id.llLoading, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.indeterminateBar, 4);
    sViewsWithIds.put(R.id.flBannerAd, 5);
    sViewsWithIds.put(R.id.ad_container, 6);
  }

  public long mDirtyFlags = -1L;

  public AdLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, one more than the highest slot (6) in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AdLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: 6 is ad_container, 5 is flBannerAd and 1 is ivAppIcon; swapping
    // them would hand the wrong frame to each field.
    super(bindingComponent, root, (FrameLayout) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[1]);
    this.loadingLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.loadingLayout.setTag(null);
    setRootTag(root);
    // Leaves exactly one dirty bit, which executeBindings later clears.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
