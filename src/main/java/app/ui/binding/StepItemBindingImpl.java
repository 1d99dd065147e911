/*
 * Concrete binding for a guide step row that shows the step's image in ivIcon and hides the icon
 * when there is no image URL. It uses the same dirty-mask scheme as the card binding: setItem
 * marks 0x1, setPlaceholder marks 0x2, and construction or invalidateAll set 0x4. executeBindings
 * clears the mask under the lock and touches only what the set bits require.
 */
package app.ui.binding;

import addons.minecraft.pe.free.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.ui.adapters.BindingAdapters;
import homeui.GuideUiModel;

public final class StepItemBindingImpl extends StepItemBinding {

    // IDs
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // 0x1: item, 0x2: icon, 0x4: full rebind
    public long dirtyFlags = -1L;

    static {
        // tvStep is found by id at slot 2. Slot 1, the icon, is found through its binding tag, and
        // slot 0 is the root layout.
        viewIds.put(R.id.tvStep, 2);
    }

    public StepItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private StepItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // The icon and root were located through binding tags, so those tags are cleared after
        // mapping.
        ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        GuideUiModel item = this.mItem;
        Drawable icon = this.mPlaceholder;
        boolean itemC10 = false;
        String push = null;
        long image = 0x7 & dirtyFlags;
        if (image != 0) {
            if (item != null) {
                push = item.getImageUrl();
            }
            // Example: an item whose getImageUrl returns null, with mask 0x1, gives push null. The
            // icon is then hidden, and bindImage still receives the null URL together with the
            // placeholder.
            if ((dirtyFlags & 0x5) != 0) {
                // A null item or a null image URL both give false.
                itemC10 = push != null;
            }
        }
        // Visibility is set before the image is bound. A mask of only 0x2 skips this block, so a
        // placeholder change reloads the image without rechecking the URL.
        if ((dirtyFlags & 0x5) != 0) {
            BindingAdapters.bindVisibility(ivIcon, itemC10);
        }
        if (image != 0) {
            BindingAdapters.bindImage(ivIcon, push, icon);
        }
    }

    @Override
    public final void setItem(@Nullable GuideUiModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 is passed here and id 1 in setPlaceholder; they are meant to match the generated property
        // ids.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setPlaceholder(@Nullable CircularProgressDrawable icon) {
        this.mPlaceholder = icon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
