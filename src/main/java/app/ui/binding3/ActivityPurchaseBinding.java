/*
 * Binds a purchase screen layout. VIEW_IDS gives each of six views a slot number, mapBindings
 * fills a slot array from the inflated root, and the private constructor hands those views to
 * PurchaseLayoutBinding. The class has no variables or observable fields, so its binding cycle
 * tracks only one dirty flag: the constructor and invalidateAll set it, and executeBindings clears
 * it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.iapv4.R;

public final class ActivityPurchaseBinding extends PurchaseLayoutBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 is reserved for the root layout, so the numbers here start at 1. They must match the
    // indexes read in the private constructor.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rv_feature_unlock, 1);
    VIEW_IDS.put(R.id.tv_best_value, 2);
    VIEW_IDS.put(R.id.rv_plan, 3);
    VIEW_IDS.put(R.id.bt_remove_ads, 4);
    VIEW_IDS.put(R.id.tvCancelPurchase, 5);
    VIEW_IDS.put(R.id.bt_close, 6);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public ActivityPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root plus the six ids in VIEW_IDS. A smaller count would make the
    // constructor's reads go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  // Receives the views mapped from the layout, indexed as in VIEW_IDS.
  private ActivityPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // The slot order differs from the parameter order. For example, image comes from slot 6
    // (bt_close) and removeAdsButton from slot 4 (bt_remove_ads).
    super(bindingComponent, root,
        (AppCompatImageView) objects[6],
        (AppCompatButton) objects[4],
        (RecyclerView) objects[1],
        (RecyclerView) objects[3],
        (TextView) objects[2],
        (TextView) objects[5]);
    rootLayout = (RelativeLayout) objects[0];
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Starts with a nonzero flag so hasPendingBindings() reports pending work until executeBindings() clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Uses the same lock as hasPendingBindings(), so a reader sees either the old flags or zero.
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
