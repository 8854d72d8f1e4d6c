/*
 * Adapts a mutable list of Plan objects into PlanItemView rows and hands each row the three click
 * callbacks. PlanListActivityView owns the list, changes it in place and then calls the notify
 * methods, while this adapter only reads from it.
 */
package whiz.u.library.widget.planner.plan_list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.data.entity.Plan

internal class PlanListAdapter(
    val context: Context,
    val plans: MutableList<Plan>,
    val onRenameClicked: (position: Int, plan: Plan) -> Unit,
    val onDeleteClicked: (position: Int, plan: Plan) -> Unit,
    val onPlanClicked: (position: Int, plan: Plan) -> Unit,
) : RecyclerView.Adapter<PlanListAdapter.ViewHolder>() {

    /**
     * The holder carries no fields of its own; all binding goes through the PlanItemView cast in
     * onBindViewHolder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The row view is built in code instead of inflated from a layout, so these layout params
         * set it to match the list's width and wrap its content's height.
         */
        val itemView = PlanItemView(context)
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the position is out of range or the holder is not a PlanItemView, the row is left as
        // it was last bound.
        plans.getOrNull(position)?.also { plan ->
            (holder.itemView as? PlanItemView)?.apply {
                init(plan, position, onRenameClicked, onDeleteClicked, onPlanClicked)
            }
        }
    }

    /**
     * The count is read from the shared list on each call, so it reflects changes made by
     * PlanListActivityView.
     */
    override fun getItemCount() = plans.size
}
