/*
 * Binds views inflated from this module's layouts to their generated binding classes. A static
 * table turns each layout resource id into a local index from 1 to 14, and getDataBinder uses that
 * index to choose which binding to build. Before building, it checks the view's tag against the
 * one expected "layout/<name>_0" string. getLayoutId does the reverse, from tag string to layout
 * id. collectDependencies names three further mappers for layouts this table does not hold. The
 * static block fills the table when the class loads, so it is ready before any method can use it.
 */
package mini.moon.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingMaps;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mini.moon.core.presentation.widget.coin.CoinBalanceView;

import app.databinding.AdLoadingBinding;
import app.databinding.BaseUtilityItemBinding;
import app.databinding.GetCoinItemBinding;
import app.databinding.CoreLanguageItemBinding;
import app.databinding.IntroPageBinding;
import app.databinding.LanguageListBinding;
import app.databinding.MiniCoinCheckoutActivityBinding;
import app.databinding.MiniCoinDailyRewardDialogFragmentBinding;
import app.databinding.MiniCoinMainActivityBinding;
import app.databinding.NativeAdListBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.SingleImageTextBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ViewPagerIntroBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indices 1 to 14. SparseIntArray.get
     * returns 0 for a missing key, and every lookup below relies on that when it tests for a value
     * above 0.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Builds a new list on every call. Its capacity of 3 matches the three mappers added: the
     * library's base adapters, the ads module and the iapv4 module.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new mini.moon.ads.DataBinderMapperImpl());
        arrayList.add(new mini.moon.iapv4.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // The capacity of 14 matches the fourteen layouts put below. Adding a layout means adding
        // a put here, a case in both getDataBinder overloads where needed, and a case in
        // getLayoutId.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.base_splash_activity, 1);
        sparseIntArray.put(R.layout.base_utility_fragment, 2);
        sparseIntArray.put(R.layout.base_utility_item, 3);
        sparseIntArray.put(R.layout.coin_balance_view, 4);
        sparseIntArray.put(R.layout.core_container_fragment, 5);
        sparseIntArray.put(R.layout.core_introduction_fragment, 6);
        sparseIntArray.put(R.layout.core_language_fragment, 7);
        sparseIntArray.put(R.layout.core_language_item, 8);
        sparseIntArray.put(R.layout.core_slide_fragment, 9);
        sparseIntArray.put(R.layout.get_coin_item, 10);
        sparseIntArray.put(R.layout.mini_coin_checkout_activity, 11);
        sparseIntArray.put(R.layout.mini_coin_daily_reward_dialog_fragment, 12);
        sparseIntArray.put(R.layout.mini_coin_main_activity, 13);
        sparseIntArray.put(R.layout.mini_coin_suggestion_dialog_fragment, 14);
    }

    /**
     * Returns null when the layout id is not in the table, so a layout from another module yields
     * no binding here. A layout that is in the table must come with a tagged view: a null tag
     * throws RuntimeException, and a tag other than the expected string throws
     * IllegalArgumentException. For example, layout get_coin_item maps to index 10 and needs the
     * tag "layout/get_coin_item_0".
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                switch (i2) {
                    case 1:
                        if ("layout/base_splash_activity_0".equals(tag)) {
                            return new AdLoadingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for base_splash_activity is invalid. Received: " + tag);
                    case 2:
                        if ("layout/base_utility_fragment_0".equals(tag)) {
                            return new NativeAdListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for base_utility_fragment is invalid. Received: " + tag);
                    case 3:
                        if ("layout/base_utility_item_0".equals(tag)) {
                            return new BaseUtilityItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for base_utility_item is invalid. Received: " + tag);
                    case 4:
                        if ("layout/coin_balance_view_0".equals(tag)) {
                            // SingleImageTextBinding is built from a View array, so the single
                            // root view is wrapped in a one-element array. This matches the array
                            // overload below.
                            return new SingleImageTextBinding(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for coin_balance_view is invalid. Received: " + tag);
                    case 5:
                        if ("layout/core_container_fragment_0".equals(tag)) {
                            return new ToolbarFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for core_container_fragment is invalid. Received: " + tag);
                    case 6:
                        if ("layout/core_introduction_fragment_0".equals(tag)) {
                            return new ViewPagerIntroBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for core_introduction_fragment is invalid. Received: " + tag);
                    case 7:
                        if ("layout/core_language_fragment_0".equals(tag)) {
                            return new LanguageListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for core_language_fragment is invalid. Received: " + tag);
                    case 8:
                        if ("layout/core_language_item_0".equals(tag)) {
                            return new CoreLanguageItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for core_language_item is invalid. Received: " + tag);
                    case 9:
                        if ("layout/core_slide_fragment_0".equals(tag)) {
                            return new IntroPageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for core_slide_fragment is invalid. Received: " + tag);
                    case 10:
                        if ("layout/get_coin_item_0".equals(tag)) {
                            return new GetCoinItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for get_coin_item is invalid. Received: " + tag);
                    case 11:
                        if ("layout/mini_coin_checkout_activity_0".equals(tag)) {
                            return new MiniCoinCheckoutActivityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for mini_coin_checkout_activity is invalid. Received: " + tag);
                    case 12:
                        if ("layout/mini_coin_daily_reward_dialog_fragment_0".equals(tag)) {
                            return new MiniCoinDailyRewardDialogFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for mini_coin_daily_reward_dialog_fragment is invalid. Received: " + tag);
                    case 13:
                        if ("layout/mini_coin_main_activity_0".equals(tag)) {
                            // Gathers 4 views using the include table held by the binding class.
                            // The array order is o[0] ConstraintLayout, o[1] image view, o[2]
                            // CoinBalanceView, o[3] RecyclerView. The constructor takes them in a
                            // different order (0, 2, 1, 3), so the casts must stay paired with
                            // these indices.
                            Object[] o = BindingMaps.mapBindings(bindingComponent, view, 4, MiniCoinMainActivityBinding.sIncludes, null);
                            MiniCoinMainActivityBinding miniCoinMainActivityBinding = new MiniCoinMainActivityBinding(bindingComponent, view, (ConstraintLayout) o[0], (CoinBalanceView) o[2], (AppCompatImageView) o[1], (RecyclerView) o[3]);
                            miniCoinMainActivityBinding.dirtyFlags = -1L;
                            // The root layout's tag is cleared once the binding has been built
                            // from it.
                            miniCoinMainActivityBinding.rootLayout.setTag(null);
                            // Stores the binding on the view under the data binding id, so the
                            // view can be used to fetch this same binding later.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, miniCoinMainActivityBinding);
                            // The dirty flag is set to 1 while holding the binding's own lock,
                            // which marks it as needing a first full pass. requestRebind then
                            // schedules that pass before the binding is returned.
                            synchronized (miniCoinMainActivityBinding) {
                                miniCoinMainActivityBinding.dirtyFlags = 1L;
                            }
                            BindingMaps.requestRebind(miniCoinMainActivityBinding);
                            return miniCoinMainActivityBinding;
                        }
                        throw new IllegalArgumentException("The tag for mini_coin_main_activity is invalid. Received: " + tag);
                    case 14:
                        if ("layout/mini_coin_suggestion_dialog_fragment_0".equals(tag)) {
                            return new RewardDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for mini_coin_suggestion_dialog_fragment is invalid. Received: " + tag);
                    // Every index from 1 to 14 in the table has a case, so this branch is reached
                    // only if the table gains an index without a matching case.
                    default:
                        return null;
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }

        // Reached for any layout id missing from the table, where the lookup gives 0.
        return null;
    }

    /**
     * Only index 4 (coin_balance_view) can be bound from several root views. Any other layout in
     * the table that arrives with a tagged first view falls through to null. An empty array
     * returns null before viewArr[0] is read, and only the first view's tag is checked.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        if (viewArr.length != 0) {
            int i2 = layoutIds.get(i);
            if (i2 > 0) {
                Object tag = viewArr[0].getTag();
                if (tag != null) {
                    if (i2 == 4) {
                        if ("layout/coin_balance_view_0".equals(tag)) {
                            return new SingleImageTextBinding(bindingComponent, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for coin_balance_view is invalid. Received: " + tag);
                    }
                } else {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        }
        return null;
    }

  /**
   * Maps a tag back to its layout id, the inverse of the tag checks above. A null tag or an
   * unknown string returns 0. For example, "layout/coin_balance_view_0" gives
   * R.layout.coin_balance_view, which layoutIds maps to 4.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/base_splash_activity_0":
        return R.layout.base_splash_activity;
      case "layout/base_utility_fragment_0":
        return R.layout.base_utility_fragment;
      case "layout/base_utility_item_0":
        return R.layout.base_utility_item;
      case "layout/coin_balance_view_0":
        return R.layout.coin_balance_view;
      case "layout/core_container_fragment_0":
        return R.layout.core_container_fragment;
      case "layout/core_introduction_fragment_0":
        return R.layout.core_introduction_fragment;
      case "layout/core_language_fragment_0":
        return R.layout.core_language_fragment;
      case "layout/core_language_item_0":
        return R.layout.core_language_item;
      case "layout/core_slide_fragment_0":
        return R.layout.core_slide_fragment;
      case "layout/get_coin_item_0":
        return R.layout.get_coin_item;
      case "layout/mini_coin_checkout_activity_0":
        return R.layout.mini_coin_checkout_activity;
      case "layout/mini_coin_daily_reward_dialog_fragment_0":
        return R.layout.mini_coin_daily_reward_dialog_fragment;
      case "layout/mini_coin_main_activity_0":
        return R.layout.mini_coin_main_activity;
      case "layout/mini_coin_suggestion_dialog_fragment_0":
        return R.layout.mini_coin_suggestion_dialog_fragment;
      default:
        return 0;
    }
  }

  /**
   * The app has no generated BR class, so no binding variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, including 0, so callers get no name for any variable id.
    return null;
  }
}
