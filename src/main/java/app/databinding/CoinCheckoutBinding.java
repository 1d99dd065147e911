/*
 * Keeps the views that a concrete binding looks up and passes in, plus the view model it binds;
 * the concrete class does the mapping, the rebinds and the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.coin.checkout.CoinCheckoutViewModel;
import mini.moon.core.presentation.widget.coin.CoinBalanceView;

/**
 * Base of the coin checkout layout (mini_coin_checkout_activity): the balance, the checkout
 * message, the warning group with its get-coins button, the pay button and the close icon, bound
 * to a CoinCheckoutViewModel.
 */
public abstract class CoinCheckoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so a binding never points at
   * another view.
   */
  @NonNull
  public final MaterialButton btnGetCoins;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoinBalanceView coinBalanceView;

  @NonNull
  public final Group groupWarning;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  /**
   * Protected so the concrete binding can read it in its bind pass; it stays null until
   * setViewModel stores a model.
   */
  @Nullable
  protected CoinCheckoutViewModel viewModel;

  public CoinCheckoutBinding(Object _bindingComponent, View _root, MaterialButton btnGetCoins,
      MaterialButton btnPay, ConstraintLayout clRoot, CoinBalanceView coinBalanceView, Group groupWarning,
      AppCompatImageView ivClose, TextView tvMessage) {
    // Reserves two observed-field slots for the concrete binding's change tracking; the views are
    // stored only after the base constructor has run.
    super(_bindingComponent, _root, 2);
    this.btnGetCoins = btnGetCoins;
    this.btnPay = btnPay;
    this.clRoot = clRoot;
    this.coinBalanceView = coinBalanceView;
    this.groupWarning = groupWarning;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable CoinCheckoutViewModel viewModel);
}
