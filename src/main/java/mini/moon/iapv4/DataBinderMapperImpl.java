/*
 * Maps the five layout resources of this package to their binding classes, so a view inflated from
 * one of them can be wrapped in the matching binding. The static block turns each layout resource
 * id into a local number from 1 to 5. getDataBinder looks that number up, checks the root view's
 * tag against the expected string and constructs the binding. getLayoutId runs the reverse path,
 * from tag string back to resource id. Layouts not in the table give null or 0 rather than an
 * error.
 */
package mini.moon.iapv4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding3.ActivityPurchaseBinding;
import app.ui.binding3.DialogPurchaseBinding;
import app.ui.binding3.ItemFeatureUnlockViewBinding;
import app.ui.binding3.ItemPurchaseValueViewBinding;
import app.ui.binding3.UpgradePremiumSuccessDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays
   * free to mean not registered.
   */
  private static final int LAYOUT_ACTIVITYPURCHASE = 1;

  private static final int LAYOUT_DIALOGPURCHASE = 2;

  private static final int LAYOUT_ITEMFEATUREUNLOCKVIEW = 3;

  private static final int LAYOUT_ITEMPURCHASEVALUEVIEW = 4;

  private static final int LAYOUT_UPGRADEPREMIUMSUCCESSDIALOG = 5;

  /**
   * Keyed by layout resource id, valued by the LAYOUT_ constants, and sized for the five entries
   * put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_unlock_view, LAYOUT_ITEMFEATUREUNLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_value_view, LAYOUT_ITEMPURCHASEVALUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_premium_success_dialog, LAYOUT_UPGRADEPREMIUMSUCCESSDIALOG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single base-adapters mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in the table reads as 0 and skips straight to the null return. For example,
    // R.layout.dialog_purchase (0x7f0d00f1) reads as 2 and takes the dialog_purchase case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root has no tag fails here, before the switch compares any tag
      // string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPURCHASE: {
          // Only this exact string builds the binding. Any other tag, even another layout's,
          // throws instead of returning null.
          if("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREUNLOCKVIEW: {
          if("layout/item_feature_unlock_view_0".equals(tag)) {
            return new ItemFeatureUnlockViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_unlock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEVALUEVIEW: {
          if("layout/item_purchase_value_view_0".equals(tag)) {
            return new ItemPurchaseValueViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_value_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEPREMIUMSUCCESSDIALOG: {
          if("layout/upgrade_premium_success_dialog_0".equals(tag)) {
            return new UpgradePremiumSuccessDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_premium_success_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload only rejects a null tag on the first view. With no switch here, every call
    // that does not throw returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-registered value the lookup table yields.
    // For example, "layout/item_purchase_value_view_0" gives R.layout.item_purchase_value_view.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_purchase_0":
        return R.layout.activity_purchase;
      case "layout/dialog_purchase_0":
        return R.layout.dialog_purchase;
      case "layout/item_feature_unlock_view_0":
        return R.layout.item_feature_unlock_view;
      case "layout/item_purchase_value_view_0":
        return R.layout.item_purchase_value_view;
      case "layout/upgrade_premium_success_dialog_0":
        return R.layout.upgrade_premium_success_dialog;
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
