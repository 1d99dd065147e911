/*
 * Holds a typed reference to a layout's toolbar, which ToolbarFragmentBinding takes from slot 1 of
 * its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ToolbarBaseBinding(Object _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
