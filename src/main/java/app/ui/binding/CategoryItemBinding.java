package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public final class CategoryItemBinding extends app.ui.binding.ItemCardBinding {
    /**
     * Id-to-index table, filled once at class load. Indices must match the slots the layout
     * assigns to these views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.rlContainer, 6);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.viewBackground, 7);
        sViewsWithIds.put(addons.minecraft.pe.free.R.id.ivThumbnail, 8);
    }

    public CategoryItemBinding(Object bindingComponent, View root, CardView card,
            ShapeableImageView ivThumbnail, AppCompatImageView ivbadge3, AppCompatImageView ivbadge2,
            RelativeLayout rlContainer, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
            View viewBackground) {
        super(bindingComponent, root, card, ivThumbnail, ivbadge3, ivbadge2, rlContainer, tvTitle, tvSubtitle,
                viewBackground);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable homeui.CategoryUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the 0x3 mask in executeBindings() includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears under the lock. A change arriving during the view updates then sets a
        // fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        homeui.CategoryUiModel Item = mItem;
        boolean itemIsAdvancedItemIsPremiumItemName = false;
        java.lang.String itemName = null;
        boolean itemIsPremium = false;
        boolean itemIsAd = false;

        // With a null item, every flag stays false and the name stays null, so badges hide and the
        // subtitle gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    itemIsAdvancedItemIsPremiumItemName = Item.isAdvanced();
                    itemIsPremium = Item.isPremium();
                    itemName = Item.getName();
                    itemIsAd = Item.isAd();
                }
        }
        // isAd drives the visibility of both ivThumbnail and tvTitle; for example, isAd false
        // hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.adapters.BindingAdapters.bindVisibility(this.ivThumbnail, itemIsAd);
            app.ui.adapters.BindingAdapters.bindVisibility(this.ivbadge3, itemIsAdvancedItemIsPremiumItemName);
            app.ui.adapters.BindingAdapters.bindVisibility(this.ivbadge2, itemIsPremium);
            app.ui.adapters.BindingAdapters.bindVisibility(this.tvTitle, itemIsAd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
