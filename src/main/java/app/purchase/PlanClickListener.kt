/*
 * Makes the clicked plan the only selected one. It clears every selected plan and refreshes that
 * row, then marks this plan, refreshes its position and calls the adapter's onPlanSelected.
 */
package app.purchase

import android.view.View
import mini.moon.iapv4.ui.model.Plan

class PlanClickListener(
    private val mAdapter: PlanAdapter,
    private val plan: Plan,
    private val pos: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        mAdapter.plans.forEachIndexed { i, item ->
            if (item.selected) {
                item.selected = false
                mAdapter.notifyItemChanged(i)
            }
        }
        plan.selected = true
        mAdapter.notifyItemChanged(pos)
        mAdapter.onPlanSelected(plan)
    }

}
