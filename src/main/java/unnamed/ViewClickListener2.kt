/*
 * Routes a click to one of five handlers chosen by action, casting target and payload to the types
 * that handler expects; a target or payload of another type throws ClassCastException.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.widget.personal_info.ContactInformationActivityView
import whiz.u.library.widget.room_reservation.room_booking.RoomBookingDialogView
import whiz.u.library.widget.schedule.block_course.ClassScheduleWeekSelectionView

class ViewClickListener2(private val target: Any?, private val payload: Any?, private val action: Int) : View.OnClickListener {
    /**
     * This constructor swaps its arguments, storing the callback as target and the view as
     * payload, which the else branch casts back.
     */
    constructor(target: ClassScheduleWeekSelectionView, payload: Function1<*, *>) : this(payload, target, 4)

    override fun onClick(v: View?) {
        // Codes 0 and 2 invoke target as a callback with payload; 1, 3 and any other value call
        // static view handlers, which need a non-null clicked view.
        return when (action) {
            0 -> (target as (PaymentGateway) -> Unit)(payload as PaymentGateway)
            1 -> {
                ContactInformationActivityView.onUpdateClick(
                    target as ContactInformationActivityView,
                    payload as Function2<*, *, *>,
                    v!!
                )
            }
            2 -> (target as (EnrollmentSemester) -> Unit)(payload as EnrollmentSemester)
            3 -> {
                RoomBookingDialogView.onReserveClick(
                    target as RoomBookingDialogView,
                    payload as Function5<*, *, *, *, *, *>,
                    v!!
                )
            }
            else -> {
                ClassScheduleWeekSelectionView.onPreviousWeekClick(
                    payload as ClassScheduleWeekSelectionView,
                    target as Function1<*, *>,
                    v!!
                )
            }
        }
    }
}
