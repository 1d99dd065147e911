package purchase

import androidx.recyclerview.widget.GridLayoutManager
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity

/**
 * Plan grid spans: each plan takes one column, and the last plan takes the rest of its row, so a
 * row that is not full (a lifetime plan after three subscriptions) is not left half empty.
 */
class SpanSizeLookup(
    private val activity: SubscriptionPurchaseActivity,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val count = activity.planPurchaseAdapter.itemCount
        // With 2 columns and 3 plans, position 2 takes 2 - 2 % 2 = 2 spans, a full row.
        return if (position == count - 1) spanCount - position % spanCount else 1
    }
}
