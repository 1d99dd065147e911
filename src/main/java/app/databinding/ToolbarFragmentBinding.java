/*
 * Binds a layout with a toolbar and a fragment container, with no data variables. The constructor
 * maps three views, sets one dirty bit and requests a rebind, whose executeBindings clears the
 * bit. invalidateAll repeats the cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mini.moon.core.R;

public final class ToolbarFragmentBinding extends ToolbarBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragmentContainerView, 2);
  }

  public long mDirtyFlags = -1L;

  public ToolbarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3: the tagged root in slot 0, toolbar in slot 1 and fragmentContainerView in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's data binding tag, so the binding can be looked up from the
    // view.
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
    // Always false, as there are no observed fields to react to.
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
