/*
 * Handles clicks for four buttons, chosen by caseId, and casts owner to the widget each case
 * drives. Case 0 closes a slot-status dialog. Case 1 opens a date picker for a ticket type. Case 2
 * reports a negative click and closes a confirmation dialog. Any other id makes the news text
 * smaller.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View
import java.util.Calendar
import java.util.Objects
import whiz.u.library.data.enumeration.FontSize
import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentChangeSlotStatusDialog
import whiz.u.library.widget.event.create_event.EventAddTicketTypeDialog
import whiz.u.library.widget.event.qr_code_reader.EventStaffInvitationQRCodeScannerConfirmationDialog
import whiz.u.library.widget.news.NewsDetailActivityView

class MultiViewClickListener(
    val owner: Any,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                (owner as AdvisingAppointmentChangeSlotStatusDialog).dismiss()
            }

            1 -> {
                val dialog = Objects.requireNonNull<EventAddTicketTypeDialog>(owner as EventAddTicketTypeDialog)
                // The picker opens on the year, month and day held in the dialog's calendar. An
                // EventTicketDateSetListener built for the same dialog receives the date that is
                // picked.
                val datePickerDialog = DatePickerDialog(
                    dialog.requireContext(),
                    EventTicketDateSetListener(dialog),
                    dialog.calendar.get(Calendar.YEAR),
                    dialog.calendar.get(Calendar.MONTH),
                    dialog.calendar.get(Calendar.DAY_OF_MONTH)
                )
                val datePicker = datePickerDialog.datePicker
                val calendarInstance = Calendar.getInstance()
                // The earliest date that can be picked is set to the current moment, so past days
                // are blocked.
                datePicker.minDate = calendarInstance.time.time
                datePickerDialog.show()
            }

            2 -> {
                val dialog = owner as EventStaffInvitationQRCodeScannerConfirmationDialog
                val dialogClickListener = dialog.dialogClickListener
                // The listener is optional. The dialog is dismissed whether or not one is set.
                if (dialogClickListener != null) {
                    dialogClickListener.onDialogNegativeClickListener(v)
                }
                dialog.dismiss()
            }

            else -> {
                // Steps the font size down one level.
                val newsActivityView = owner as NewsDetailActivityView
                val fontSize = newsActivityView.fontSize
                val largeSize = FontSize.LARGE.size
                // Only LARGE and EXTRALARGE step down, to NORMAL and LARGE. At any other size the
                // click changes nothing.
                if (fontSize == largeSize) {
                    newsActivityView.fontSize = FontSize.NORMAL.size
                    // The adapter is refreshed with the size just stored, and then the scale
                    // colors are updated. If there is no adapter, only the refresh is skipped.
                    val fontSize2 = newsActivityView.fontSize
                    val adapter = newsActivityView.adapter
                    if (adapter != null) {
                        adapter.updateData(fontSize2)
                    }
                    newsActivityView.updateFontScaleColors()
                } else {
                    val extraLarge = FontSize.EXTRALARGE.size
                    if (fontSize == extraLarge) {
                        newsActivityView.fontSize = FontSize.LARGE.size
                        val fontSize3 = newsActivityView.fontSize
                        val adapter2 = newsActivityView.adapter
                        if (adapter2 != null) {
                            adapter2.updateData(fontSize3)
                        }
                        newsActivityView.updateFontScaleColors()
                    }
                }
            }
        }
    }
}
