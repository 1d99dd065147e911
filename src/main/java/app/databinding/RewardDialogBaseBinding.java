/*
 * Holds typed references to a reward dialog's continue and use-coins buttons, its close icon, and
 * its message and title texts; RewardDialogBinding takes them from its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RewardDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton useCoinsButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both buttons are MaterialButton and both texts are AppCompatTextView, so a subclass that swaps
   * same-typed slots still compiles; the order is continue, use coins, close, message, title.
   */
  public RewardDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialButton continueButton, MaterialButton useCoinsButton,
      AppCompatImageView closeIcon, AppCompatTextView messageText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.useCoinsButton = useCoinsButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
