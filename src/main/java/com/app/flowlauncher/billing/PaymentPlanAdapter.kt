/*
 * Lists payment plans and marks one row as selected by its position. Tapping a row moves the
 * selection, redraws every row and passes that plan's id to the callback.
 */
package com.app.flowlauncher.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R

class PaymentPlanAdapter(
    private var plans: ArrayList<PlanModel>,
    private val onSelectPlanCallback: (planId: String) -> Unit
) : RecyclerView.Adapter<PaymentPlanAdapter.PlanViewHolder>() {

    /**
     * This is an index into plans. It starts at 0, so the first plan shows as selected without any
     * callback firing, and it isn't reset by setList.
     */
    private var selectedPosition = 0

    class PlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws while the holder is being created if the layout lacks this id.
         */
        val title: TextView = view.findViewById(R.id.plan_title)!!
        val desc: TextView = view.findViewById(R.id.plan_desc)!!
        val price: TextView = view.findViewById(R.id.plan_price)!!
        val priceBreakUp: TextView = view.findViewById(R.id.plan_price_break_up)!!
        val tag: TextView = view.findViewById(R.id.plan_tag)!!
    }

    /**
     * No notify is sent, so rows change only when the recycler next rebinds or the caller notifies
     * it.
     */
    fun setList(plans: ArrayList<PlanModel>) {
        this.plans = plans
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlanViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.payment_plan_item_layout, parent, false)
    )

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        holder.title.text = plan.planTitle
        holder.desc.text = plan.planDesc
        holder.price.text = plan.planPrice
        holder.priceBreakUp.text = plan.planPriceBreakUp
        holder.tag.text = plan.planTag
        // An empty tag is hidden rather than left as a blank gap.
        holder.tag.visibility = if (plan.planTag.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The position captured at bind time is the one that becomes selected.
            selectedPosition = position
            notifyDataSetChanged()
            onSelectPlanCallback(plan.planId)
        }
    }

    override fun getItemCount() = plans.size
}
