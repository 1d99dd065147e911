/*
 * Binds a success dialog layout whose FrameLayout root sits in slot 0 and whose btnDone view, in
 * slot 1, becomes DoneBinding's doneButton. The constructor sets one dirty flag and calls
 * requestRebind. executeBindings clears the flag without setting any view values, and
 * invalidateAll repeats the set-and-request pair.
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

public final class UpgradePremiumSuccessDialogBinding extends DoneBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.btnDone, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public UpgradePremiumSuccessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots hold the root and btnDone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // Receives the views mapped from the layout, indexed as in VIEW_IDS.
  private UpgradePremiumSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, (TextView) objects[1]);
    rootLayout = (FrameLayout) objects[0];
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Set nonzero so hasPendingBindings() reports true until executeBindings() clears it.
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
      // No observable fields exist, so changes are never handled.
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
