/*
 * On click, reports a favourite toggle for the item's current position and schedule, using the
 * negation of the checked state captured at construction.
 */
package unnamed

import android.view.View
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView

class PlanScheduleToggleClickListener(
    private val itemView: PlanScheduleItemView,
    private val isChecked: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        itemView.onFavoriteClicked(
            itemView.position,
            itemView.schedule,
            !isChecked
        )
    }
}
