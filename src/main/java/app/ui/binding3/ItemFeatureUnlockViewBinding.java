/*
 * Binds a list item layout whose root is a FrameLayout. Its tv_unlock view, mapped to slot 1,
 * becomes UnlockBinding's titleText. Construction maps two slots from the inflated root, marks the
 * binding dirty and requests a rebind. executeBindings then just clears the flag, since there are
 * no variables or observable fields to apply.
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

public final class ItemFeatureUnlockViewBinding extends UnlockBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_unlock, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public ItemFeatureUnlockViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 for the root and slot 1 for tv_unlock.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // Receives the views mapped from the layout, indexed as in VIEW_IDS.
  private ItemFeatureUnlockViewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, (TextView) objects[1]);
    rootLayout = (FrameLayout) objects[0];
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Marked dirty so hasPendingBindings() returns true until executeBindings() clears it.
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
      // No observable fields are registered, so no change is ever handled.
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
