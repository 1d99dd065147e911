/*
 * Binds a dialog layout whose root is a FrameLayout, with tv_price and bt_remove_ads mapped to
 * slots 1 and 2 and slot 0 holding the root. It declares no variables, so setVariable rejects
 * every id. executeBindings only clears the dirty flag that construction and invalidateAll set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mini.moon.iapv4.R;

public final class DialogPurchaseBinding extends FrameBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_price, 1);
    VIEW_IDS.put(R.id.bt_remove_ads, 2);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public DialogPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root and the two ids in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  // Receives the views mapped from the layout, indexed as in VIEW_IDS.
  private DialogPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // FrameBinding takes the root first and the component last. The 0 reaches ViewDataBinding as
    // its local field count, which is why onFieldChange has no cases.
    super(root, 0, bindingComponent);
    TextView removeAds = (TextView) objects[2];
    TextView price = (TextView) objects[1];
    rootLayout = (FrameLayout) objects[0];
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Starts nonzero so hasPendingBindings() returns true until executeBindings() runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object o, int i) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
