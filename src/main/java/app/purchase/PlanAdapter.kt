/*
 * A RecyclerView adapter that lists purchase plans and marks the selected one. Each bind sets the
 * plan's title and price, and picks the background and text colors from the plan's selected flag.
 * It also attaches a PlanClickListener that changes the flags and reports the choice through
 * onPlanSelected. Selection state lives in the shared Plan objects, not in the adapter.
 */
package app.purchase

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.PlanBinding
import mini.moon.iapv4.R
import mini.moon.iapv4.ui.model.Plan

class PlanAdapter(
    val plans: List<Plan>,
    val onPlanSelected: (plan: Plan) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PlanViewHolder(val binding: PlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlanViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_purchase_value_view, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PlanViewHolder
        val item = plans[position]
        holder.binding.apply {
            valuePriceText.text = item.title
            valueTimeText.text = item.price
            if (item.selected) {
                planButton.setBackgroundResource(R.drawable.background_plan_selected)
                valueTimeText.setTextColor(Color.BLACK)
                valuePriceText.setTextColor(Color.BLACK)
            } else {
                planButton.setBackgroundResource(R.drawable.background_plan_unselect)
                // The ARGB value #80000000 is black at roughly half alpha (0x80 of 0xFF), so
                // unselected plans appear dimmed.
                valueTimeText.setTextColor(Color.parseColor("#80000000"))
                valuePriceText.setTextColor(Color.parseColor("#80000000"))
            }
            // A new listener is set on every bind, so it captures this row's current plan and
            // position.
            holder.binding.planButton.setOnClickListener(PlanClickListener(this@PlanAdapter, item, position))
        }
    }
}
