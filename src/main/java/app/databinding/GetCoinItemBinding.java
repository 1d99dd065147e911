/*
 * Maps the four views of get_coin_item, tracks changes in a bit mask, and on the bind pass copies
 * the item's icon URL, total amount and price into the views. setItem and invalidateAll set bits
 * and ask for a rebind; executeBindings takes and clears the bits under the lock before it reads
 * the item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapters.BindingAdapters;
import coins.model.GetCoinItem;
import mini.moon.core.R;

/**
 * Binding of get_coin_item, one offer of the coin screen: the offer's icon, its coin amount (bonus
 * included) and its price.
 */
public final class GetCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvPrice;

  @Nullable
  private GetCoinItem mItem;

  /** 0x1: the item; 0x2: the first bind. */
  private long mDirtyFlags = -1L;

  public GetCoinItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots and no id table: every view is found through its binding tag, giving indices 0 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private GetCoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.clRoot = (ConstraintLayout) bindings[0];
    this.ivIcon = (AppCompatImageView) bindings[1];
    this.tvText = (TextView) bindings[2];
    this.tvPrice = (TextView) bindings[3];
    // Clears the binding tags once the views are found.
    this.clRoot.setTag(null);
    this.ivIcon.setTag(null);
    this.tvText.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static GetCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.get_coin_item, root, attachToRoot, null);
  }

  @Nullable
  public GetCoinItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable GetCoinItem item) {
    // The item is stored before its bit is set, so a pass that sees the bit also sees the new
    // item.
    mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits; the flags start at -1, so the first pass always binds, and a
    // setItem after invalidateAll (0x2, then 0x3) binds once.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    GetCoinItem item = mItem;
    // With no item all three values are null, so the icon adapter gets null and both texts are
    // cleared.
    String iconUrl = item != null ? item.getIconUrl() : null;
    // A total of 150 shows as "150".
    String amount = item != null ? String.valueOf(item.getTotalAmount()) : null;
    String price = item != null ? item.getPrice() : null;
    BindingAdapters.bindImage(ivIcon, iconUrl, null);
    TextViewBindingAdapter.setText(tvText, amount);
    TextViewBindingAdapter.setText(tvPrice, price);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask rather than adding to it: only the first-bind bit remains.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id: the item is set only through setItem.
    return false;
  }
}
