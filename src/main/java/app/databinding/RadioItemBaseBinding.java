/*
 * Holds typed references to a language row's root, check icon, radio button and label, along with
 * the LanguageEntry last bound. The static inflate builds a binding from core_language_item, and
 * subclasses implement setViewModel to supply the entry.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.language2.LanguageEntry;
import mini.moon.core.R;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the entry passed to setViewModel; null is allowed.
   */
  public LanguageEntry mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public RadioItemBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView checkIcon, MaterialRadioButton radioButton,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }

  @NonNull
  public static RadioItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes no binding component; with attachToRoot false the new view is not added to root,
    // which then only supplies layout parameters. The result is cast to this type, so the layout
    // must produce a RadioItemBaseBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.core_language_item, root, attachToRoot, null);
  }

  public abstract void setViewModel(@Nullable LanguageEntry viewModel);
}
