/*
 * Binds a layout with a close icon, title, recycler view and native ad container, and carries no
 * data variables. The constructor maps six views and sets one dirty bit. The rebind it requests
 * runs executeBindings, which only clears that bit. hasPendingBindings therefore turns false after
 * the first pass and true again after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.ads.NativeAdView;
import mini.moon.core.R;

public final class NativeAdListBinding extends NativeAdListBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.cvNativeAd, 4);
    sViewsWithIds.put(R.id.nativeAdView, 5);
  }

  /**
   * Starts with every bit set (-1); the constructor overwrites it with 0x1 before the first
   * rebind.
   */
  public long mDirtyFlags = -1L;

  public NativeAdListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers tagged slot 0 and ID slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private NativeAdListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is ivClose, 5 is nativeAdView and 3 is recyclerView.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (NativeAdView) bindings[5], (RecyclerView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The lock keeps this write ordered against reads in hasPendingBindings from other threads.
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
    // This binding has no variables, so every id is rejected with false.
    return false;
  }
}
