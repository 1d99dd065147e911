package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Lets the app's binder mappers, which build some bindings themselves, map the views of a layout
 * and schedule the first pass: ViewDataBinding.mapBindings and requestRebind are protected, so only
 * its package and its subclasses reach them.
 */
public final class BindingMaps {
  private BindingMaps() {
  }

  /**
   * Same arguments and result as ViewDataBinding.mapBindings: one slot per binding index, filled
   * with the views it finds.
   */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  /**
   * Schedules the binding pass rather than running it on the spot.
   */
  public static void requestRebind(ViewDataBinding binding) {
    binding.requestRebind();
  }
}
