/*
 * Wraps the interstitial loading layout, which exposes no child view: mapBindings gets a one-slot
 * array and no id table, so only the root is looked up. The constructor tags the root with this
 * binding and requests a rebind, which only clears the dirty flag.
 */
package bi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mini.moon.ads.R;

/**
 * Binding of mini_interstitial_ad_loading_fragment: the loading screen shown before an
 * interstitial ad; it binds no view of its own.
 */
public final class InterstitialAdLoadingFragmentBinding extends ViewDataBinding {
  public long mDirtyFlags = -1L;

  public InterstitialAdLoadingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private InterstitialAdLoadingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // After this the flag is 1 until the scheduled executeBindings sets it back to 0.
    invalidateAll();
  }

  @NonNull
  public static InterstitialAdLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.mini_interstitial_ad_loading_fragment, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new InterstitialAdLoadingFragmentBinding(null, view);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, since the layout declares none.
    return false;
  }
}
