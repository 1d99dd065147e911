/*
 * Holds typed references to the language screen's continue button, root, selection icon, native ad
 * view, language list and title, plus the LanguageViewModel last set. LanguageListBinding supplies
 * the views and reads mViewModel when it recomputes the button text and the icon's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.language.LanguageViewModel;
import mini.moon.ads.NativeAdView;

public abstract class LanguageListBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView selectionIcon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView titleText;

  /**
   * Written by setViewModel and read once per executeBindings pass; a null model makes the screen
   * bind as if the first setup were done.
   */
  public LanguageViewModel mViewModel;

  public LanguageListBaseBinding(Object _bindingComponent, View _root,
      MaterialButton continueButton, ConstraintLayout rootLayout,
      AppCompatImageView selectionIcon, NativeAdView nativeAdView, RecyclerView languageList,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.rootLayout = rootLayout;
    this.selectionIcon = selectionIcon;
    this.nativeAdView = nativeAdView;
    this.languageList = languageList;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);
}
