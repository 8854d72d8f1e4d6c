package unnamed

import android.view.View

class ClickDispatcher(
    private val callback: () -> Unit,
    private val clickType: Int,
) : View.OnClickListener {

    /**
     * The click type only labels where the listener came from. Every kind calls the same callback,
     * and unknown types fall to else.
     */
    override fun onClick(v: View) {
        // Every kind forwards the click to the callback of the view that created it
        when (clickType) {
            0 -> callback() // EventManagementView image click
            1 -> callback() // GuardianProfileView image click
            2 -> callback() // KrungsriEWalletActivityView history click
            3 -> callback() // MenuInstructorProfileView virtual card click
            4 -> callback() // PaymentConfirmationActivityView confirm payment click
            5 -> callback() // ModifyPlanConfirmCourseDialogView confirm click
            6 -> callback() // ProfileUpdateButtonViewHolder button click
            else -> callback() // TodayClassScheduleWidgetView schedule click
        }
    }
}
