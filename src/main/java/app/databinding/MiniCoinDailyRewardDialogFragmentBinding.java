/*
 * Maps the dialog's three views by their ids and keeps a dirty flag; the layout has no variables,
 * so the bind pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mini.moon.core.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Binding of mini_coin_daily_reward_dialog_fragment: the daily reward dialog's close icon, its OK
 * button and the confetti over it.
 */
public final class MiniCoinDailyRewardDialogFragmentBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids to binding slots 1 to 3; slot 0 of the four-slot array is the root, and btnClose's
    // id comes from the app's R while the others come from the core module's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(addons.minecraft.pe.free.R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnOk, 2);
    sViewsWithIds.put(R.id.konfettiView, 3);
  }

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Starts at -1, so hasPendingBindings reports true until the first pass clears it.
   */
  public long mDirtyFlags = -1L;

  public MiniCoinDailyRewardDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MiniCoinDailyRewardDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnClose = (AppCompatImageView) bindings[1];
    this.btnOk = (MaterialButton) bindings[2];
    this.konfettiView = (KonfettiView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first pass.
    invalidateAll();
  }

  @NonNull
  public static MiniCoinDailyRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.mini_coin_daily_reward_dialog_fragment, root, attachToRoot, null);
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind: the pass only marks the binding clean.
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
    // The base constructor reserved no observed fields, so no change is ever handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }
}
