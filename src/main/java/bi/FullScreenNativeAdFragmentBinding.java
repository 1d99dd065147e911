/*
 * Gives typed access to the native ad view of the full-screen ad layout. The public constructor
 * maps the tree into a two-slot array, and the private one takes the ad view from slot 1 and tags
 * the root with this binding. There are no variables, so the dirty flag only records whether the
 * first rebind has run.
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
import mini.moon.ads.NativeAdView;

import mini.moon.ads.R;

/**
 * Binding of mini_full_screen_native_ad_fragment: the native ad view of the full-screen native ad.
 */
public final class FullScreenNativeAdFragmentBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the mapped array is the root, which is why the array size passed to mapBindings is
    // 2.
    sViewsWithIds.put(R.id.nativeAdView, 1);
  }

  @NonNull
  public final NativeAdView nativeAdView;

  public long mDirtyFlags = -1L;

  public FullScreenNativeAdFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FullScreenNativeAdFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nativeAdView = (NativeAdView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind; executeBindings then clears it, so
    // hasPendingBindings stays true until that pass.
    invalidateAll();
  }

  @NonNull
  public static FullScreenNativeAdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated with attachToRoot false so the root's layout params still apply; the view is added
    // below only when asked for and root is not null.
    View view = inflater.inflate(R.layout.mini_full_screen_native_ad_fragment, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FullScreenNativeAdFragmentBinding(null, view);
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
