/*
 * Binds a list screen layout with a toolbar, shimmer loading view, RecyclerView, empty state view
 * and bottom ad view under a ConstraintLayout root. The public constructor collects those views
 * into a six-slot array, passes them to ListBinding and tags the root with this binding. The
 * layout binds no variables, so executeBindings only clears the dirty flag that the constructor
 * and invalidateAll set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentListFragmentBinding extends app.ui.binding.ListBinding {
    /**
     * Maps view ids to slots. Slot 0 is the root, and slots 1 to 5 line up with the casts in the
     * private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.toolbar, 1);
        sViewsWithIds.put(mini.moon.ads.R.id.shimmerFrameLayout, 2);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.rcvItems, 3);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.emptyStateView, 4);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.ad_container, 5);
    }

    public ContentListFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: five mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContentListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (mini.moon.ads.widget.BottomAdView) bindings[5]
            , (mini.moon.common.emptystate.EmptyStateView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // The field initializer's all-ones value has already been applied by this point and is
        // replaced here with 0x1.
        synchronized(this) {
                // Bit 0x1 starts set, so hasPendingBindings() reports pending work until executeBindings() clears it. With no
                // variables, executeBindings() only clears flags.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
