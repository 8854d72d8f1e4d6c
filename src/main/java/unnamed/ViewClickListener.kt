/*
 * Click listener whose action and target type depend on kind. Kind 0 reads an event contact, 1
 * confirms a QR scanner dialog, 2 calls a plan-selection callback, and any other kind finishes the
 * activity hosting an image view. target must match the cast for its kind, or the click throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import whiz.u.library.data.entity.EventContact
import whiz.u.library.data.enumeration.EventContactType
import whiz.u.library.data.enumeration.NewPlanSelectionTitleType
import whiz.u.library.widget.event.qr_code_reader.EventStaffInvitationQRCodeScannerConfirmationDialog

class ViewClickListener(
    private val target: Any?,
    private val kind: Int) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val contact = (target) as EventContact
                when (contact.key) {
                    EventContactType.FACEBOOK.id -> {

                    }
                    EventContactType.LINE.id -> {

                    }
                    EventContactType.CALL.id -> {
                    }
                }
            }
            1 -> {
                val dialog = (target) as EventStaffInvitationQRCodeScannerConfirmationDialog
                // The positive-click listener is optional. It runs first when set, and the dialog
                // is dismissed in either case.
                if (dialog.dialogClickListener != null) {
                    dialog
                      .dialogClickListener!!
                      .onDialogPositiveClickListener((v))
                }
                dialog.dismiss()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onItemClicked = (target) as Function1<Any?, Any?>
                // The callback always receives the new-empty-plan type, and its return value is
                // ignored.
                onItemClicked(NewPlanSelectionTitleType.NEW_EMPTY_PLAN.planType)
            }
            else -> {
                val imageView = (target) as ImageView
                val context = imageView.context
                // Only an Activity context is finished; if the image view's context is some other
                // Context, such as a wrapper, the click does nothing.
                if (context is Activity)
                    context.finish()
            }
        }
    }

}
