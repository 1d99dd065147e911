/*
 * Holds typed references to a list item's root, icon and title views, together with the
 * ItemViewModel last bound. Subclasses implement setViewModel to supply that model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.utility.ItemViewModel;

public abstract class ItemContentBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the model passed to setViewModel; it may be null, since the setter's parameter is
   * nullable.
   */
  public ItemViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemContentBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  /**
   * LanguageListBinding's setter shows the pattern: it stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemViewModel viewModel);
}
