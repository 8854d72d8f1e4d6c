package unnamed

import android.view.View

class CallbackClickListener4(
        val callback: () -> Unit,
        val kind: Int
) : View.OnClickListener {
    // kind tells which widget registered the listener; each one just runs its callback
    override fun onClick(view: View?) {
        // Every branch runs the same callback, so kind changes nothing here; any value outside 0
        // to 5 takes the else branch.
        when (kind) {
            0 -> callback() // AdvisingAppointmentStatusView: appointment status clicked
            1 -> callback() // AttendanceClassListAddView: button clicked
            2 -> callback() // CheckGraduationActivityView: start planning clicked
            3 -> callback() // CustomGroupDialogFragmentView: add clicked
            4 -> callback() // MainDateHeaderView: clicked
            5 -> callback() // MenuDoubleTitleView: clicked
            else -> callback() // OnlineClassOptionView: show all online class platforms clicked
        }
    }
}
