/*
 * Turns a layout resource id plus the inflated root view into a data binding object for six ad
 * screens, and turns a root view tag back into a layout id. INTERNAL_LAYOUT_ID_LOOKUP maps each
 * layout id to a local constant that getDataBinder switches on. The root's tag must then equal
 * that layout's "layout/<name>_0" string, or an exception is thrown. Five layouts go straight to
 * their binding class's constructor, while the rewarded result layout is assembled here from
 * mapped child views. Unknown layouts yield null, and collectDependencies names the other mappers
 * to consult for layouts this one does not cover.
 */
package mini.moon.ads;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingMaps;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bi.FullScreenNativeAdFragmentBinding;
import bi.InterstitialAdDialogFragmentBinding;
import bi.InterstitialAdLoadingFragmentBinding;
import bi.RewardedAdsMainFragmentBinding;
import bi.RewardedAdsResultActivityBinding;
import bi.RewardedAdsSuggestionDialogFragmentBinding;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Maps the layouts of this module to their generated data binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout is not one of these.
   */
  private static final int LAYOUT_MINIFULLSCREENNATIVEADFRAGMENT = 1;

  private static final int LAYOUT_MINIINTERSTITIALADDIALOGFRAGMENT = 2;

  private static final int LAYOUT_MINIINTERSTITIALADLOADINGFRAGMENT = 3;

  private static final int LAYOUT_MINIREWARDEDADSMAINFRAGMENT = 4;

  private static final int LAYOUT_MINIREWARDEDADSRESULTACTIVITY = 5;

  private static final int LAYOUT_MINIREWARDEDADSSUGGESTIONDIALOGFRAGMENT = 6;

  /**
   * Sized for the six entries put in by the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_full_screen_native_ad_fragment, LAYOUT_MINIFULLSCREENNATIVEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_interstitial_ad_dialog_fragment, LAYOUT_MINIINTERSTITIALADDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_interstitial_ad_loading_fragment, LAYOUT_MINIINTERSTITIALADLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_rewarded_ads_main_fragment, LAYOUT_MINIREWARDEDADSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_rewarded_ads_result_activity, LAYOUT_MINIREWARDEDADSRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_rewarded_ads_suggestion_dialog_fragment, LAYOUT_MINIREWARDEDADSSUGGESTIONDIALOGFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For example, R.layout.mini_rewarded_ads_main_fragment gives 4, while a layout from another
    // module gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies the layout variant, so a root without one is rejected before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINIFULLSCREENNATIVEADFRAGMENT: {
          // Only the _0 variant of each layout is known; any other tag throws rather than building
          // a binding over the wrong views.
          if ("layout/mini_full_screen_native_ad_fragment_0".equals(tag)) {
            return new FullScreenNativeAdFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for mini_full_screen_native_ad_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIINTERSTITIALADDIALOGFRAGMENT: {
          if ("layout/mini_interstitial_ad_dialog_fragment_0".equals(tag)) {
            return new InterstitialAdDialogFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for mini_interstitial_ad_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIINTERSTITIALADLOADINGFRAGMENT: {
          if ("layout/mini_interstitial_ad_loading_fragment_0".equals(tag)) {
            return new InterstitialAdLoadingFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for mini_interstitial_ad_loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIREWARDEDADSMAINFRAGMENT: {
          if ("layout/mini_rewarded_ads_main_fragment_0".equals(tag)) {
            return new RewardedAdsMainFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for mini_rewarded_ads_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIREWARDEDADSRESULTACTIVITY: {
          if (!"layout/mini_rewarded_ads_result_activity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for mini_rewarded_ads_result_activity is invalid. Received: " + tag);
          }
          Object viewsWithIds = RewardedAdsResultActivityBinding.viewsWithIds;
          // Collects the layout's views into a seven-slot array read by the fixed indices 0 to 6
          // below; index 0 is the ConstraintLayout held as contentLayout. Each cast throws
          // ClassCastException if the view in that slot has another type.
          Object[] bindings = BindingMaps.mapBindings(mapper, view, 7, null, RewardedAdsResultActivityBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[6];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
          Guideline guideline = (Guideline) bindings[4];
          AppCompatImageView firstImageView = (AppCompatImageView) bindings[1];
          AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
          KonfettiView konfettiView = (KonfettiView) bindings[3];
          TextView textView = (TextView) bindings[5];
          // The constructor takes five of the seven mapped views.
          RewardedAdsResultActivityBinding binding = new RewardedAdsResultActivityBinding(mapper, view, button, contentLayout,
              firstImageView, konfettiView, textView);
          // All dirty bits are set until the tag is cleared and the binding is attached to the
          // view. After that, the flags are narrowed to 1 under the binding's monitor, before the
          // first pass is requested.
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          // Storing the binding under the dataBinding id ties it to the root view.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          synchronized (binding) {
            binding.dirtyFlags = 1L;
          }
          // The binding is returned after its first rebind has been requested.
          BindingMaps.requestRebind(binding);
          return binding;
        }
        case  LAYOUT_MINIREWARDEDADSSUGGESTIONDIALOGFRAGMENT: {
          if ("layout/mini_rewarded_ads_suggestion_dialog_fragment_0".equals(tag)) {
            return new RewardedAdsSuggestionDialogFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for mini_rewarded_ads_suggestion_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the lookup; null tells the caller that this mapper
    // has no binding for it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // An empty array returns before views[0] is read, which would otherwise throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked and no binding is built, so this
    // overload either returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base adapters mapper and the
    // mini.moon.iapv4 module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new mini.moon.iapv4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException, so a null tag is answered with 0
    // first.
    if (tag == null) {
      return 0;
    }
    // The inverse of the tag checks in getDataBinder; unknown tags, including other variants, give
    // 0.
    switch (tag) {
      case "layout/mini_full_screen_native_ad_fragment_0":
        return R.layout.mini_full_screen_native_ad_fragment;
      case "layout/mini_interstitial_ad_dialog_fragment_0":
        return R.layout.mini_interstitial_ad_dialog_fragment;
      case "layout/mini_interstitial_ad_loading_fragment_0":
        return R.layout.mini_interstitial_ad_loading_fragment;
      case "layout/mini_rewarded_ads_main_fragment_0":
        return R.layout.mini_rewarded_ads_main_fragment;
      case "layout/mini_rewarded_ads_result_activity_0":
        return R.layout.mini_rewarded_ads_result_activity;
      case "layout/mini_rewarded_ads_suggestion_dialog_fragment_0":
        return R.layout.mini_rewarded_ads_suggestion_dialog_fragment;
      default:
        return 0;
    }
  }

  /**
   * The app has no generated BR class, so no binding variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
