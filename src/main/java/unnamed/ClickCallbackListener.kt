package unnamed

import android.view.View
import whiz.u.library.widget.advising_appointment.create.CreateAdvisingAppointmentSessionActivityView
import whiz.u.library.widget.class_member.withdrawal_request.WithdrawalRequestItemView
import whiz.u.library.widget.collaboration.detail.create_post.CreatePostActivityView
import whiz.u.library.widget.krungsri_e_wallet.KrungsriEWalletActivityView
import whiz.u.library.widget.menu.menu_fragment.menu_profile.MenuInstructorProfileView
import whiz.u.library.widget.payment.confirm_payment.PaymentConfirmationActivityView
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseDialogView
import whiz.u.library.widget.profile_minor.ProfileMinorFragmentView
import whiz.u.library.widget.room_reservation.RoomReservationActivityView
import whiz.u.library.widget.today_block_view.TodayBlockWidgetView
import whiz.u.library.widget.withdrawal.withdrawal_action.WithdrawalActionDialogView

/**
 * One listener type serves several views; index picks the branch, and every branch ends by
 * invoking callback once per click.
 */
class ClickCallbackListener(private val callback: () -> Unit, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // view is never read, so a null view still triggers the callback.
        when (this.index) {
            0 -> {
                val interval = CreateAdvisingAppointmentSessionActivityView.DEFAULT_INTERVAL
                this.callback.invoke()
            }
            1 -> {
                val default = WithdrawalRequestItemView.DEFAULT_VALUE
                this.callback.invoke()
            }
            2 -> {
                val defaultState = CreatePostActivityView.DEFAULT_VALUE
                this.callback.invoke()
            }
            3 -> {
                val initialState = KrungsriEWalletActivityView.INITIAL_STATE
                this.callback.invoke()
            }
            4 -> {
                val defaultFlag = MenuInstructorProfileView.DEFAULT_FLAG
                this.callback.invoke()
            }
            5 -> {
                val none = PaymentConfirmationActivityView.NONE
                this.callback.invoke()
            }
            6 -> {
                val default = ModifyPlanConfirmCourseDialogView.DEFAULT_TYPE
                this.callback.invoke()
            }
            7 -> {
                val stateDefault = ProfileMinorFragmentView.STATE_DEFAULT
                this.callback.invoke()
            }
            8 -> {
                val defaultValue = RoomReservationActivityView.DEFAULT_VALUE
                this.callback.invoke()
            }
            9 -> {
                val defaultValue = TodayBlockWidgetView.DEFAULT_VALUE
                this.callback.invoke()
            }
            else -> {
                val defaultState = WithdrawalActionDialogView.DEFAULT_STATE
                this.callback.invoke()
            }
        }
    }
}
