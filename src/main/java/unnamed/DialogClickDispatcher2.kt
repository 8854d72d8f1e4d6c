/*
 * Single click listener shared by several dialogs and views. The kind value picks the action, and
 * target must be the matching type, or the cast throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import whiz.u.library.widget.advising_log.create_advising_dialog.CreateAdvisingDialog
import whiz.u.library.widget.course_search.course.CourseSearchActivityView
import whiz.u.library.widget.event.create_event.EventSelectAudienceDialog
import whiz.u.library.widget.event.qr_code_reader.EventAttendeeQRCodeScannerConfirmationDialog
import whiz.u.library.widget.guardian_list.GuardianListStatusDialogFragment

class DialogClickDispatcher2(private val target: Any,private val kind:Int) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Reads the typed note, then passes it and the dialog to the listener; binding and
            // dialog must be non-null at click time.
            0 -> with(target as CreateAdvisingDialog){
                noteContent = binding!!.etAdvisingNote.text.toString()
                clickListener?.onCreateAdvisingLogClickedListener(noteContent!!, dialog!!)
            }
            1 -> CourseSearchActivityView.clearSearch(target as CourseSearchActivityView, v)
            2 -> (target as AlertDialog).dismiss()
            3 -> with(target as EventSelectAudienceDialog){
                dialogClickListener?.onConfirmClick(audiences)
                dismiss()
            }
            // Needs a non-null clicked view, since it is forwarded to the listener.
            4 -> with(target as EventAttendeeQRCodeScannerConfirmationDialog){
                dialogClickListener?.onDialogPositiveClickListener(v!!)
            }
            else -> with(target as GuardianListStatusDialogFragment){
                dialogListener?.onDeclineClicked(getGuardianUserId(), getGuardianFullName())
                dismiss()
            }
        }
    }
}
