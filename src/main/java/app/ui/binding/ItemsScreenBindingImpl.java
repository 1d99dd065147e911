/*
 * Concrete list-screen binding that finds each child view by id through mapBindings and casts the
 * resulting array slots into the parent's fields. It has no expressions to evaluate. The single
 * dirty bit, set at construction and by invalidateAll, only drives hasPendingBindings until
 * executeBindings clears it.
 */
package app.ui.binding;

import addons.minecraft.pe.free.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.widget.BottomAdView;

public final class ItemsScreenBindingImpl extends ItemsScreenBinding {

    // 0x1: full rebind
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public ItemsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the ConstraintLayout root at 0 and the five ids from viewIds at
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ItemsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (BottomAdView) bindings[5],
                (MaterialCardView) bindings[2],
                (NativeAdView) bindings[3],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    static {
        viewIds.put(R.id.toolbar, 1);
        // This id comes from the ad module's R class, as the native ad card id is defined in that
        // module.
        viewIds.put(mini.moon.ads.R.id.cvNativeAd, 2);
        viewIds.put(R.id.nativeAdView, 3);
        viewIds.put(R.id.rcvItems, 4);
        viewIds.put(R.id.ad_container, 5);
    }
}
