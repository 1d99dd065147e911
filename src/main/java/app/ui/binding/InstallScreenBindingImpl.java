/*
 * Concrete install-screen binding that finds each child view by resource id and keeps a one-bit
 * dirty mask. The static table maps ids to slots in the array that mapBindings fills, and the
 * private constructor casts those slots into the parent's fields. The layout binds no expressions,
 * so executeBindings only clears the mask. The mask still lets hasPendingBindings report a pending
 * pass after construction or invalidateAll.
 */
package app.ui.binding;

import addons.minecraft.pe.free.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.widget.BottomAdView;

public final class InstallScreenBindingImpl extends InstallScreenBinding {

    // 0x1: full rebind
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public InstallScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: slot 0 is the ConstraintLayout root and slots 1 to 8 come from
        // viewIds, so the size has to grow with any new id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private InstallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (BottomAdView) bindings[8],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[7],
                (MaterialCardView) bindings[2],
                (NativeAdView) bindings[3],
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[6]);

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
            // There is nothing to apply; clearing the flag is what ends the pending state.
            this.dirtyFlags = 0x0L;
        }
    }

    static {
        viewIds.put(R.id.toolbar, 1);
        // This id comes from the ad module's R class, since the native ad card resource is defined
        // in that module.
        viewIds.put(mini.moon.ads.R.id.cvNativeAd, 2);
        viewIds.put(R.id.nativeAdView, 3);
        viewIds.put(R.id.tvInstallDescription, 4);
        viewIds.put(R.id.btnInstall, 5);
        viewIds.put(R.id.tvDescription, 6);
        viewIds.put(R.id.btnOpenMinecraft, 7);
        viewIds.put(R.id.ad_container, 8);
    }
}
