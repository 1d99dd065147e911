/*
 * Binds a progress layout whose content is an array of root views rather than one root. The
 * constructor collects the title, progress text, percent text, progress bar, icon and group views
 * from all roots into one array, passes them to ProgressItemBinding and tags every root with this
 * binding. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DownloadViewBinding extends app.ui.binding.ProgressItemBinding {

    public DownloadViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapRootBindings(root));
    }
    private DownloadViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] is passed on as the binding's root view.
        super(bindingComponent, root[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.progressGroup.setTag(null);
        this.ivIcon.setTag(null);
        this.progressBar.setTag(null);
        this.tvPercent.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        // Each root gets this binding under the dataBinding id, so a lookup from any one of them
        // returns the same binding.
        for (View view : root) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        // The all-ones initializer value is overwritten here with 0x1, which keeps
        // hasPendingBindings true until the first executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the bound views of all root views into one array.
    private static Object[] mapRootBindings(View[] root) {
        // Six slots, one per bound view. No component and no id table are passed.
        return mapBindings(null, root, 6, null, null);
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
