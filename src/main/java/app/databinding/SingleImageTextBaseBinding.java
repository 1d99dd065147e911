/*
 * Holds typed references to an icon and a text view from the merge-rooted coin balance layout. The
 * static inflate creates the binding, and SingleImageTextBinding supplies the two views from the
 * roots of that merge.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageTextBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Receives slot 0 of the mapped array, while iconView receives slot 1.
   */
  @NonNull
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public SingleImageTextBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  /**
   * Inflates coin_balance_view, whose root is a merge: attached to root, its two views become
   * root's children and DataBindingUtil binds them together.
   */
  @NonNull
  public static SingleImageTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LayoutInflater cannot inflate a merge-rooted layout without a parent to attach to, so
    // callers need a non-null root and attachToRoot true.
    return inflateInternal(inflater, mini.moon.core.R.layout.coin_balance_view, root, attachToRoot, null);
  }
}
