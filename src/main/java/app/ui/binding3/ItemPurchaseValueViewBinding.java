/*
 * Binds a plan list item: bt_plan, tv_value_time and tv_value_price are mapped to slots 1 to 3 and
 * handed to PlanBinding, with the FrameLayout root in slot 0. Dirty tracking uses one flag. The
 * constructor and invalidateAll each set it and then call requestRebind, and executeBindings
 * clears it, since there are no values to apply.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mini.moon.iapv4.R;

public final class ItemPurchaseValueViewBinding extends PlanBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.bt_plan, 1);
    VIEW_IDS.put(R.id.tv_value_time, 2);
    VIEW_IDS.put(R.id.tv_value_price, 3);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public ItemPurchaseValueViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root plus the three ids in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // Receives the views mapped from the layout, indexed as in VIEW_IDS.
  private ItemPurchaseValueViewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // PlanBinding takes price before time, so slot 3 (tv_value_price) is passed ahead of slot 2
    // (tv_value_time). Swapping them would bind each text field to the other view.
    super(bindingComponent, root,
        (RelativeLayout) objects[1],
        (TextView) objects[3],
        (TextView) objects[2]);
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
