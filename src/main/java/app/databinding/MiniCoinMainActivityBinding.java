/*
 * Stores four views that its mapper has already found and passes in, and keeps only a dirty flag,
 * since the layout has no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.core.presentation.widget.coin.CoinBalanceView;

/**
 * Binding of mini_coin_main_activity, the coin screen: the back icon, the balance and the list of
 * coin offers. The core mapper maps its views and builds it.
 */
public final class MiniCoinMainActivityBinding extends ViewDataBinding {
  /** The layout includes no other layout. */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoinBalanceView balanceView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView coinList;

  /**
   * Starts at -1; the constructor neither clears it nor schedules a pass, so hasPendingBindings is
   * true until invalidateAll or a pass runs.
   */
  public long dirtyFlags = -1L;

  public MiniCoinMainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      ConstraintLayout rootLayout, CoinBalanceView balanceView, AppCompatImageView backButton,
      RecyclerView coinList) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.balanceView = balanceView;
    this.backButton = backButton;
    this.coinList = coinList;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag to 0; no view is changed.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks the one pending bit before the rebind request.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were reserved in the constructor, so nothing reports a change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every id, as there is no variable to set.
    return false;
  }
}
