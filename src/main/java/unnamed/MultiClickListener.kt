/*
 * Routes one View click to one of eight handlers picked by caseId. In cases 1, 3, 4 and 5 and the
 * default case, target is the callback and argument is the data it receives. Cases 0 and 2
 * delegate to static click handlers on widget classes, and case 6 reads its data from a planner
 * view. Any caseId outside 0 to 6 falls to the withdrawal-course branch.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.Post
import whiz.u.library.data.entity.WithdrawalCourse
import whiz.u.library.widget.advisee.FacultyView
import whiz.u.library.widget.collaboration.detail.create_post.CreatePostActivityView
import whiz.u.library.widget.planner.PlannerActivityView

// Shared click listener; caseId selects which handler runs.
class MultiClickListener(
    val target: Any,
    val argument: Any,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                // Here the roles are reversed: target is the view and argument is the no-argument
                // callback.
                FacultyView.onFacultyClick(
                    this.target as FacultyView,
                    this.argument as () -> Unit,
                    v
                )
            }

            1 -> {
                val function1 = this.target as Function1<AdvisingSlot, Unit>
                val advisingSlot = this.argument as AdvisingSlot
                function1.invoke(advisingSlot)
            }

            2 -> {
                CreatePostActivityView.onActionClick(
                    this.target as Function1<Any?, Unit>,
                    this.argument as CreatePostActivityView,
                    v
                )
            }

            3 -> {
                val function1 = this.target as Function1<Post, Unit>
                val post = this.argument as Post
                function1.invoke(post)
            }

            4 -> {
                val function1 = this.target as Function1<Event, Unit>
                val event = this.argument as Event
                function1.invoke(event)
            }

            5 -> {
                val function1 = this.target as Function1<Any?, Unit>
                val billPayment = this.argument as BillPayment
                // Only the payment's qrCodeContent reaches the callback, not the BillPayment
                // itself.
                function1.invoke(billPayment.qrCodeContent)
            }

            6 -> {
                val plannerView = this.target as PlannerActivityView
                val function2 = this.argument as Function2<PlanComponent, Any?, Unit>
                // The plan component is read when the click happens, not when the listener is
                // built. If it is null, the click does nothing.
                val planComponent = plannerView.planComponent
                if (planComponent != null) {
                    function2.invoke(planComponent, plannerView.paidSectionIds)
                }
            }

            else -> {
                val function1 = this.target as Function1<Any?, Unit>
                val withdrawalCourse = this.argument as WithdrawalCourse
                // Only the course id reaches the callback, not the whole WithdrawalCourse.
                function1.invoke(withdrawalCourse.id)
            }
        }
    }
}
