/*
 * Holds typed references to an intro page's image, title and subtitle views; IntroPageBinding
 * fills them from a mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IntroPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView introImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is image, subtitle, title, which differs from the layout's ID order, so a
   * subclass must pass each slot in this order.
   */
  public IntroPageBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView introImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.introImage = introImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
