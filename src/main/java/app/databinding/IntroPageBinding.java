/*
 * Binds one intro page, which has no data variables. The constructor maps four views, passes three
 * to the base and sets one dirty bit. The rebind it requests runs executeBindings, which clears
 * that bit. invalidateAll repeats the cycle, and hasPendingBindings reports whether it has run
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mini.moon.core.R;

public final class IntroPageBinding extends IntroPageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_intro, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
  }

  public long mDirtyFlags = -1L;

  public IntroPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 covers slot 0, the tagged root, plus the three ID slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private IntroPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tv_subtitle) goes to subtitleText and slot 2 (tv_title) to titleText, matching the
    // base constructor's order.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
