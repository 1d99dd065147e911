/*
 * Binds a guide screen layout with a toolbar, a RecyclerView and a bottom ad view under a
 * ConstraintLayout root. The constructor maps those views into a four-slot array, passes them to
 * AdListBinding and tags the root with this binding. No variables are bound, so executeBindings
 * has nothing to apply beyond clearing the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideFragmentBinding extends app.ui.binding.AdListBinding {
    /**
     * Slot 0 is the root. The ids map to slots 1 to 3, matching the casts in the private
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.toolbar, 1);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.rcvItems, 2);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.ad_container, 3);
    }

    public GuideFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private GuideFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (mini.moon.ads.widget.BottomAdView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced here with 0x1.
        synchronized(this) {
                // Bit 0x1 starts set, so hasPendingBindings() reports pending work until executeBindings() clears the flags. With
                // no variables, nothing else is applied.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // 0x1 is the only bit any method in this binding sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
