/*
 * Abstract base holding the title TextView of a feature-unlock item. It passes 0 to
 * ViewDataBinding and tracks no observable fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnlockBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  public UnlockBinding(Object bindingComponent, View root, TextView titleText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
  }

}
