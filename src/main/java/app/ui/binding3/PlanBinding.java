/*
 * Abstract base holding the three views of a plan item: the plan button and the price and time
 * texts. The subclass's constructor sets them once. It passes 0 to ViewDataBinding, so it observes
 * no fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlanBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout planButton;
  @NonNull
  public final TextView valuePriceText;
  @NonNull
  public final TextView valueTimeText;

  public PlanBinding(Object bindingComponent, View root, RelativeLayout planButton,
                     TextView valuePriceText, TextView valueTimeText) {
    super(bindingComponent, root, 0);
    this.planButton = planButton;
    this.valuePriceText = valuePriceText;
    this.valueTimeText = valueTimeText;
  }
}
