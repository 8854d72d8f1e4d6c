/*
 * Handles a click in one of two ways chosen by kind, and target must be of the type that kind
 * casts it to. Kind 0 passes the picked time to the dialog's listener and then dismisses the time
 * picker dialog. Any other kind opens a registration page in a custom tab from the login activity.
 */
package unnamed

import android.view.View

import whiz.u.library.extension.showCustomTabIntent
import whiz.u.library.widget.event.create_event.EventCreateSelectTimePickerDialog
import whiz.uspark.pro.android.presentation.login.LoginActivity

class ClickListener2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as EventCreateSelectTimePickerDialog
                val dialogViewBinding = dialog._binding!!
                val selectedIndex = dialogViewBinding.wpTimePicker.value
                val dialogViewBinding2 = dialog._binding!!
                val size = dialogViewBinding2.wpTimePicker.displayedValues.size
                // The picker shows the last entries of the time list
                val offset = dialog.timeValues.size - size
                // With 48 time values and 20 displayed, a selected index of 3 reads entry 23, and
                // an index that falls outside the list gives an empty string.
                val time = dialog.timeValues.getOrNull(selectedIndex + offset) ?: ""
                val listener = dialog.dialogListener
                listener?.onDialogPositiveClickListener(view, time)
                dialog.dismiss()
            }
            else -> {
                val activity = this.target as LoginActivity
                "https://recruitment.example/E-Recruitment/user_en/profile/register.php"
                    .showCustomTabIntent(activity, CrashReporter)
            }
        }
    }
}
