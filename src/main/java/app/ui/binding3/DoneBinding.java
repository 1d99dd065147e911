/*
 * Abstract base for a binding that exposes a single TextView, doneButton. It passes 0 to
 * ViewDataBinding, so it registers no observable fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DoneBinding extends ViewDataBinding {

  @NonNull
  public final TextView doneButton;

  public DoneBinding(Object bindingComponent, View root, TextView doneButton) {
    super(bindingComponent, root, 0);
    this.doneButton = doneButton;
  }

}
