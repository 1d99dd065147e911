/*
 * Holds typed references to the ad loading layout's two ad frames and its app icon, so callers
 * reach them without view lookups; AdLoadingBinding takes them from a mapped view array and passes
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AdLoadingBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final AppCompatImageView appIconView;

  public AdLoadingBaseBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, FrameLayout bannerAdContainer, AppCompatImageView appIconView) {
    // Passing 0 tells the binding base that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.bannerAdContainer = bannerAdContainer;
    this.appIconView = appIconView;
  }
}
