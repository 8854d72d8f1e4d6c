/*
 * Routes one click to one of several screen actions chosen by caseIndex, casting target and
 * argument to the types that branch needs. Most branches hand the argument, or a field of it, to
 * target used as a one-argument function. Others call a static handler on a view class, and case 6
 * validates the ticket dialog itself. A wrong type for the chosen case fails with
 * ClassCastException when the click happens.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import whiz.u.library.R
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.event.create_event.EventAddTicketTypeDialog

class ClickHandler(
    private val target: Any,
    private val argument: Any,
    private val caseIndex: Int,
) : View.OnClickListener {
    /**
     * Takes the argument first and swaps the two, so the function is stored as target.
     */
    constructor(argument: Any, function: Function1<*, *>, caseIndex: Int) : this(function, argument, caseIndex)

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                return (target as (whiz.u.library.data.entity.AdvisingAppointment) -> Unit).invoke((argument as whiz.u.library.data.entity.AdvisingAppointment))
            }
            1 -> {
                return (target as (whiz.u.library.data.entity.Attendance) -> Unit).invoke((argument as whiz.u.library.data.entity.Attendance))
            }
            2 -> {
                return whiz.u.library.widget.check_graduation.CheckGraduationActivityView.onSubmitClick((target as whiz.u.library.widget.check_graduation.CheckGraduationActivityView), (argument as () -> Unit), view)
            }
            3 -> {
                // Keeps only items whose section is set and selected, then hands their
                // classGroupSectionId list to target; an empty list is still passed when none are
                // selected.
                return (target as (Any) -> Unit).invoke(((argument as List<Any>).filter { it ->
                    ((it as whiz.u.library.widget.collaboration.custom_group.CustomClassGroupAdapter.CustomGroupItem).section != null) && (it.section!!.isSelected)
                }.map { it ->
                    (it as whiz.u.library.widget.collaboration.custom_group.CustomClassGroupAdapter.CustomGroupItem).section!!.classGroupSectionId
                }))
            }
            4 -> {
                return (target as (whiz.u.library.data.entity.Post) -> Unit).invoke((argument as whiz.u.library.data.entity.Post))
            }
            5 -> {
                return (target as (whiz.u.library.data.entity.Course) -> Unit).invoke((argument as whiz.u.library.data.entity.Course))
            }
            6 -> {
                val dialog = target as EventAddTicketTypeDialog
                val alertDialog = argument as AlertDialog
                val ticketName = dialog.binding!!.etTicketName.text.toString()
                val description = dialog.binding!!.etDescription.text.toString()
                // a ticked quantity box sends a quantity of 0
                val quantity = if (dialog.binding!!.cbQuantity.isChecked) {
                    "0"
                } else {
                    dialog.binding!!.etQuantity.text.toString()
                }
                // A ticked box makes quantity "0", which is never blank, so only the name and
                // validUntil are then checked.
                if (!ticketName.isBlank() && dialog.validUntil != null && !quantity.isBlank()) {
                    // Id and price go out as 0; a quantity such as "12a" that isn't a whole number
                    // also becomes 0.
                    dialog.listener?.onCreatedTicketTypeClick(0L, ticketName, 0.0, description,
                        quantity.toIntOrNull() ?: 0, dialog.validUntil!!)
                    // The dialog closes only after a valid submit; on failure it stays open behind
                    // the alert.
                    alertDialog.dismiss()
                } else {
                    val context = dialog.requireContext()
                    context.showAlert(dialog.resources.getString(R.string.event_management_add_ticket_dialog_fill_all_box))
                }
                return
            }
            7 -> {
                return whiz.u.library.widget.guardian_login.GuardianLoginActivityView.onLoginClick((target as whiz.u.library.widget.guardian_login.GuardianLoginActivityView), (argument as (Any, Any) -> Unit))
            }
            8 -> {
                // Here argument is the view and target the callback, the reverse of cases 2 and
                // 10.
                return whiz.u.library.widget.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivityView.onNextClick((argument as whiz.u.library.widget.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivityView), (target as (Any) -> Unit), view)
            }
            9 -> {
                // The receipt's url may be null and is passed on as is.
                return (target as (String?) -> Unit).invoke((argument as whiz.u.library.data.entity.PaymentReceipt).url)
            }
            10 -> {
                return whiz.u.library.widget.regq.cancel.RegQCancelDialogView.onConfirmClick((target as whiz.u.library.widget.regq.cancel.RegQCancelDialogView), (argument as (Any, Any) -> Unit), view)
            }
            11 -> {
                return (target as (Any?) -> Unit).invoke((argument as whiz.u.library.data.entity.RoomReservation).roomReservationId)
            }
            else -> {
                // Any other caseIndex, including negatives, lands here; a null url becomes an
                // empty string.
                return (target as (String) -> Unit).invoke(((argument as whiz.u.library.data.entity.PlatformOnlineClass).url ?: ""))
            }
        }
    }
}
