/*
 * Swipe-to-refresh listener whose two untyped fields are read according to kind. Each case casts
 * them to the types it needs, and fields that don't match throw ClassCastException when the
 * refresh fires.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import whiz.u.library.data.entity.Student
import whiz.u.library.widget.collaboration.class_list.ClassListFragmentView
import whiz.u.library.widget.schedule.ClassScheduleActivityView

class CollectionRefreshListener(
    private val first: Any,
    private val second: Any,
    private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            // Kind 1 clears the class list view's data first and then calls the stored no-argument
            // function.
            1 -> {
                val listener = first as ClassListFragmentView
                val f = second as () -> Unit
                listener.clearData()
                f()
            }

            // Kind 0 passes the student's id to the listener, and that id may be null.
            0 -> {
                val listener = first as (Long?) -> Unit
                val student = second as Student
                listener(student.id)
            }

            else -> {
                // Any other kind hands the callback and the schedule view to refreshSchedule.
                ClassScheduleActivityView.refreshSchedule(first as (Long, Int) -> Unit, second as ClassScheduleActivityView)
            }
        }
    }
}
