/*
 * Single click listener shared by several dialogs: kind picks which dialog type target is and what
 * the click does, whether dismissing, toggling a field's visibility, forwarding a cancel or
 * reporting a plan type.
 */
package unnamed

import android.view.View
import whiz.u.library.data.enumeration.NewPlanSelectionTitleType
import whiz.u.library.widget.advising_log.create_advising_dialog.CreateAdvisingDialog
import whiz.u.library.widget.event.create_event.EventAddTicketTypeDialog
import whiz.u.library.widget.event.qr_code_reader.EventAttendeeQRCodeScannerConfirmationDialog
import whiz.u.library.widget.guardian_list.GuardianListStatusDialogFragment

/**
 * target must match kind, or the cast in onClick throws ClassCastException: 0 to 3 need the
 * dialogs below, and any other kind needs a (String) -> Unit.
 */
class DialogButtonClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as CreateAdvisingDialog
                dialog.dialog?.dismiss()
            }
            1 -> {
                val dialog = target as EventAddTicketTypeDialog
                // Hides the quantity input while the checkbox is checked and shows it otherwise;
                // binding must be non-null here.
                dialog.binding!!.etQuantity.visibility =
                    if (dialog.binding!!.cbQuantity.isChecked) View.GONE else View.VISIBLE

            }
            2 -> {
                val dialog = target as EventAttendeeQRCodeScannerConfirmationDialog
                // The listener is notified before dismissal, and v must be non-null in this
                // branch.
                dialog.dialogClickListener?.onDialogNegativeClickListener(v!!)
                dialog.dismiss()
            }
            3 -> {
                val dialog = target as GuardianListStatusDialogFragment
                dialog.dialogListener?.onCancelClicked()
                dialog.dismiss()
            }
            else -> {
                val onItemClicked = target as (String) -> Unit
                onItemClicked(NewPlanSelectionTitleType.MODIFY_REGISTRATION_RESULT_PLAN.planType)
            }
        }
    }
}
