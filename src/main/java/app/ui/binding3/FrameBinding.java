/*
 * Abstract binding base that exposes no views. It reorders its arguments into ViewDataBinding's
 * component, root, field-count order.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public FrameBinding(View root, int index, Object bindingComponent) {
    super(bindingComponent, root, index);

  }
}
