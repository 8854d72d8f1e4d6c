/*
 * Routes one view click to one of several callbacks, casting item and callback by searchStateMode
 * when the click happens. Most modes cast item to a one-argument function and pass it a value
 * taken from callback. Mode 3 hands the click to CreatePostActivityView, and mode 7 gathers plan
 * data from a PlannerActivityView. Mode 8 and every other value unpack an entity into a
 * three-argument function. Nothing is checked at construction, so a mismatched pair only fails
 * with ClassCastException when clicked.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.data.entity.WithdrawalCourse
import whiz.u.library.widget.attendance.check.AttendanceCheckingActivityView
import whiz.u.library.widget.collaboration.detail.create_post.CreatePostActivityView
import whiz.u.library.widget.course_search.section.CourseSearchSectionAdapter
import whiz.u.library.widget.planner.PlannerActivityView

/**
 * Click listener shared by several views; [searchStateMode] selects which callback is run.
 */
class CallbackClickListener3(
    val item: Any,
    val callback: Any,
    val searchStateMode: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (searchStateMode) {
            // Throws NullPointerException if the slot has no bookedBy.
            0 -> (item as (Any?) -> Unit)((callback as AdvisingSlot).bookedBy!!.id)
            1 -> (item as (Any?) -> Unit)(callback as Announcement)
            2 -> (item as (Any?) -> Unit)((callback as AttendanceCheckingActivityView).members)
            3 -> CreatePostActivityView.onAddCharacteristicFieldClick(callback as CreatePostActivityView, item as (Any?) -> Unit, view)
            4 -> (item as (Any?) -> Unit)((callback as CourseSearchSectionAdapter.CourseSearchSectionAdapterItem).section)
            5 -> (item as (Any?) -> Unit)(callback as Event)
            6 -> (item as (Any?) -> Unit)(callback as String)
            7 -> {
                val planner = item as PlannerActivityView
                // In this mode the roles are swapped: item is the view and callback is the
                // function.
                val onAddPlanClicked = callback as (LongArray, LongArray, Array<String>, Double, Double) -> Unit
                val plan = planner.planComponent
                // Without a plan component the click does nothing.
                if (plan != null) {
                    val selectedIds = plan.selectedCourses.map { it.course.id }.toLongArray()
                    val advisingIds = plan.advisingCourses.map { it.course.id }.toLongArray()
                    val flaggedTypes = plan.advisingCourses.map { it.flaggedType }.toTypedArray()
                    // Total credits of the selected courses
                    var creditSum = 0.0
                    // Example: selected courses of 3.0 and 1.5 credits give a creditSum of 4.5,
                    // which is passed along with the plan's creditMax.
                    for (course in plan.selectedCourses) {
                        creditSum += course.course.creditSum
                    }
                    onAddPlanClicked(selectedIds, advisingIds, flaggedTypes, creditSum, plan.creditMax)
                }
            }
            8 -> {
                val queueHistory = callback as QueueHistory
                (item as (Queue_id: Long, Service_name: String, Queue_date_time: String) -> Unit)(
                    queueHistory.queueId,
                    queueHistory.serviceName,
                    queueHistory.queueDateTime
                )
            }
            else -> {
                // Any mode outside 0 to 8, negatives included, lands here, so callback must be a
                // WithdrawalCourse.
                val withdrawalCourse = callback as WithdrawalCourse
                (item as (courseCode: String, id: String, registrationCredit: String) -> Unit)(
                    withdrawalCourse.courseCode,
                    withdrawalCourse.id,
                    withdrawalCourse.registrationCredit
                )
            }
        }
    }
}
