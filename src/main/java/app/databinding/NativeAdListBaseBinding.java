/*
 * Holds typed references to a layout's close icon, native ad view and recycler view;
 * NativeAdListBinding picks them out of its mapped view array and passes them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.ads.NativeAdView;

public abstract class NativeAdListBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  public NativeAdListBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeIcon, NativeAdView nativeAdView, RecyclerView recyclerView) {
    // 0 local fields: this binding observes nothing.
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
  }
}
