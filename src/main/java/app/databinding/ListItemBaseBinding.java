/*
 * Holds typed references to a list row's icon and three text views, together with the GetCoinItem
 * last bound. Subclasses implement setViewModel to supply that item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import coins.model.GetCoinItem;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Holds the item passed to setViewModel; null is allowed, since the abstract setter's parameter
   * is nullable.
   */
  public GetCoinItem mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The text views are passed as primary, secondary, tertiary, and a subclass must keep that
   * order.
   */
  public ListItemBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setViewModel(@Nullable GetCoinItem viewModel);
}
