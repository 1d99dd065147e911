package app.ui.binding;

import addons.minecraft.pe.free.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapters.BindingAdapters;
import homeui.HomeUiModel;

public final class CardItemBindingImpl extends CardItemBinding {

    // IDs
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // 0x1: item, 0x2: icon, 0x4: full rebind
    public long dirtyFlags = -1L;

    static {
        // Only the background view gets an id entry; slots 1 to 3 come from tags in the layout.
        viewIds.put(R.id.viewBackground, 4);
    }

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card 0, image 1, subtitle 2, title 3, background 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (View) bindings[4]);
        imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x4 forces a complete first pass before either setter has been called.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        HomeUiModel item = this.item;
        Drawable icon = this.icon;
        String push = null;
        boolean titleFlag = false;
        String subtitlePush = null;
        long image = 0x7 & dirtyFlags;
        if (image != 0) {
            // Both values default to null and false when item is null, which clears the text and
            // flag.
            if ((dirtyFlags & 0x5) != 0 && item != null) {
                subtitlePush = item.getName();
                // The text of subtitleView comes from name, and isAd only drives the adapter on
                // titleView.
                titleFlag = item.isAd();
            }
            if (item != null) {
                push = item.getThumbnailUrl();
            }
        }
        // Image View
        if (image != 0) {
            BindingAdapters.bindImage(imageView, push, icon);
        }
        // The text views ignore icon changes; only item or full rebind (0x5) touches them.
        if ((dirtyFlags & 0x5) != 0) {
            BindingAdapters.bindVisibility(titleView, titleFlag);
            // Text View
            TextViewBindingAdapter.setText(subtitleView, subtitlePush);
        }
    }

    @Override
    public final void setItem(@Nullable HomeUiModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 for item and id 1 for icon are the same pairing used in the step row binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setIcon(@Nullable CircularProgressDrawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
