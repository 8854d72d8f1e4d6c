package unnamed

import android.view.View
import android.view.ViewGroup
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.PaymentOption
import whiz.u.library.widget.check_graduation.CheckGraduationActivityView
import whiz.u.library.widget.schedule.block_course.ClassScheduleWeekSelectionView

/**
 * Routes one click to a handler chosen by kind, using a stored target and a callback taking any
 * object; each branch casts the target, so a target of the wrong type for its kind throws
 * ClassCastException on click.
 */
class ClickActionDispatcher(
    private val action: (Any) -> Unit,
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Takes a ViewGroup target first and only reorders the arguments for the primary constructor.
     */
    constructor(target: ViewGroup, action: (Any) -> Unit, kind: Int) : this(action, target, kind)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                CheckGraduationActivityView.onTermClick(target as CheckGraduationActivityView, action, view)
            }
            // Kinds 1 and 2 hand the target itself to the callback and ignore the clicked view.
            1 -> {
                val menu = target as MenuItem
                action(menu)
            }
            2 -> {
                val option = target as PaymentOption
                action(option)
            }
            else -> {
                // Any kind other than 0, 1 or 2, negative values included, lands here.
                ClassScheduleWeekSelectionView.onNextWeekClick(target as ClassScheduleWeekSelectionView, action, view)
            }
        }
    }
}
