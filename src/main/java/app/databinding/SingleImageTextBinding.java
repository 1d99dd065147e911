/*
 * Binds the two top-level views of a merge-rooted layout, with no data variables. The constructor
 * maps the views from all roots, uses the first root as the binding's root and tags every root
 * with this binding. It then sets one dirty bit, which the requested rebind clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleImageTextBinding extends SingleImageTextBaseBinding {
  public long mDirtyFlags = -1L;

  public SingleImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, collectViews(roots));
  }

  private SingleImageTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 becomes iconView and slot 0 textView; both are found by their tags, since
    // collectViews passes no ID map.
    super(bindingComponent, roots[0], (AppCompatImageView) bindings[1], (TextView) bindings[0]);
    this.iconView.setTag(null);
    this.textView.setTag(null);
    for (View root : roots) {
        // Tagging each root lets the binding be found from any of them, not only from roots[0].
        root.setTag(R.id.dataBinding, this);
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Maps the views of every root of the merged layout into one array
  private static Object[] collectViews(View[] roots) {
    // Null binding component and null includes; 2 is the number of slots, one per tagged view.
    return mapBindings(null, roots, 2, null, null);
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
