/*
 * Binds the reward dialog layout, which has no data variables. The constructor maps seven views,
 * passes five to the base, sets one dirty bit and requests a rebind. executeBindings just clears
 * that bit, which is all hasPendingBindings checks, and invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mini.moon.core.R;

public final class RewardDialogBinding extends RewardDialogBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.ivReward, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvMessage, 4);
    sViewsWithIds.put(R.id.btnContinue, 5);
    sViewsWithIds.put(R.id.btnUseCoins, 6);
  }

  public long mDirtyFlags = -1L;

  public RewardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7: the tagged root in slot 0 plus ID slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is btnContinue, 6 is btnUseCoins, 1 is ivClose, 4 is tvMessage and 3 is tvTitle; the
    // casts cannot catch a swap of same-typed slots.
    super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The lock is the same monitor used in hasPendingBindings and executeBindings, so every read
    // and write of the flag is ordered.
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
    return false;
  }
}
