/*
 * Abstract base holding the six views of the purchase screen as final fields, assigned once from
 * the constructor arguments in the order given. ActivityPurchaseBinding supplies them from its
 * slot array; for example, image is the bt_close view. The 0 passed to ViewDataBinding is its
 * local field count, so no observable fields are tracked.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PurchaseLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatButton removeAdsButton;
  @NonNull
  public final RecyclerView featureList;
  @NonNull
  public final RecyclerView planList;
  @NonNull
  public final TextView bestValueText;
  @NonNull
  public final TextView cancelPurchaseText;

  public PurchaseLayoutBinding(Object bindingComponent, View root,
                               AppCompatImageView image, AppCompatButton removeAdsButton,
                               RecyclerView featureList, RecyclerView planList,
                               TextView bestValueText, TextView cancelPurchaseText) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.removeAdsButton = removeAdsButton;
    this.featureList = featureList;
    this.planList = planList;
    this.bestValueText = bestValueText;
    this.cancelPurchaseText = cancelPurchaseText;
  }
}
