/*
 * Gives typed fields for the five views of the rewarded ad suggestion dialog. The public
 * constructor has mapBindings fill a six-slot array, and the private one casts slots 1 to 5 into
 * the fields, tags the root with this binding and marks it dirty. inflate is the usual entry
 * point. The layout has no variables, so rebinds only reset the dirty flag.
 */
package bi;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mini.moon.ads.R;

/**
 * Binding of mini_rewarded_ads_suggestion_dialog_fragment: the title and message of the reward
 * offer, the continue and remove-ads buttons and the close icon.
 */
public final class RewardedAdsSuggestionDialogFragmentBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    // The ids are taken from three R classes (the ads, core and app ones); each number is the
    // index that view gets in the mapped array.
    sViewsWithIds.put(mini.moon.core.R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.btnContinue, 3);
    sViewsWithIds.put(R.id.btnRemoveAds, 4);
    sViewsWithIds.put(addons.minecraft.pe.free.R.id.btnClose, 5);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnRemoveAds;

  @NonNull
  public final AppCompatImageView btnClose;

  public long mDirtyFlags = -1L;

  public RewardedAdsSuggestionDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 for the root and slots 1 to 5 for the ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RewardedAdsSuggestionDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast expects the view class declared for its field; a view of another class with that
    // id would raise a ClassCastException here.
    this.tvTitle = (TextView) bindings[1];
    this.tvDescription = (TextView) bindings[2];
    this.btnContinue = (MaterialButton) bindings[3];
    this.btnRemoveAds = (MaterialButton) bindings[4];
    this.btnClose = (AppCompatImageView) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static RewardedAdsSuggestionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the root's layout params still apply; it is added to root only when
    // attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.mini_rewarded_ads_suggestion_dialog_fragment, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new RewardedAdsSuggestionDialogFragmentBinding(null, view);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
