/*
 * Gives typed access to the container view of the interstitial dialog layout, which hosts a
 * fragment. The public constructor maps the tree, and the private one reads the container from
 * slot 1, tags the root so the binding can be found from its view, and marks everything dirty.
 * With no variables or observed fields, a rebind only resets the flag.
 */
package bi;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mini.moon.ads.R;

/**
 * Binding of mini_interstitial_ad_dialog_fragment: the container that hosts the full-screen native
 * ad fragment.
 */
public final class InterstitialAdDialogFragmentBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Keyed by view id; the value is the container's index in the array that mapBindings returns.
    sViewsWithIds.put(R.id.fragmentContainerView, 1);
  }

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Starts at -1, so the binding reads as pending even before invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public InterstitialAdDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private InterstitialAdDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.fragmentContainerView = (FragmentContainerView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static InterstitialAdDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.mini_interstitial_ad_dialog_fragment, root, false);
    // With a null root and attachToRoot true, the view is returned unattached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new InterstitialAdDialogFragmentBinding(null, view);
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
