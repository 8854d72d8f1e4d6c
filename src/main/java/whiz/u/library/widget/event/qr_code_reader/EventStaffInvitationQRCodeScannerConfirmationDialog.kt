/*
 * Shows a confirmation dialog for a scanned staff invitation, anchored to the bottom of the screen
 * and not cancelable; it displays the attendee's image, code and name. Builder or newInstance
 * store the three strings as fragment arguments. onCreate restores them from those arguments on
 * first creation, or from the state saved by onSaveInstanceState after recreation. onViewCreated
 * binds them to the layout, tints the confirm card with the app's primary color and sends confirm
 * taps to the hosting activity, which must implement this class's DialogOnClickListener. The key
 * strings must stay identical across newInstance, onCreate and onSaveInstanceState.
 */
package whiz.u.library.widget.event.qr_code_reader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewEventStaffInvitationQrcodeConfirmDialogBinding
import whiz.u.library.extension.show

class EventStaffInvitationQRCodeScannerConfirmationDialog : DialogFragment() {
    var attendeeImage: String? = null
    var attendeeStudentCode: String? = null
    var attendeeFullName: String? = null
    /**
     * Assigned from the hosting activity in onViewCreated.
     */
    var dialogClickListener: DialogOnClickListener? = null
    /**
     * Valid only between onCreateView and onDestroyView, which is when the binding!! uses run.
     */
    private var binding: ViewEventStaffInvitationQrcodeConfirmDialogBinding? = null

    /**
     * Unset values reach newInstance as empty strings, and an empty image string later shows the
     * default avatar.
     */
    class Builder {
        var attendeeImage: String? = null
        var attendeeStudentCode: String? = null
        var attendeeFullName: String? = null

        fun attendee(
            attendeeImage: String,
            attendeeCode: String,
            attendeeFullName: String
        ): Builder {
            this.attendeeImage = attendeeImage
            this.attendeeStudentCode = attendeeCode
            this.attendeeFullName = attendeeFullName
            return this
        }

        fun build(): EventStaffInvitationQRCodeScannerConfirmationDialog {
            return newInstance(
                attendeeImage = attendeeImage ?: "",
                attendeeStudentCode = attendeeStudentCode ?: "",
                attendeeFullName = attendeeFullName ?: ""
            )
        }
    }

    companion object {
        /**
         * Arguments survive the framework recreating the fragment, unlike plain fields set on the
         * instance.
         */
        fun newInstance(
            attendeeImage: String,
            attendeeStudentCode: String,
            attendeeFullName: String
        ) =
            EventStaffInvitationQRCodeScannerConfirmationDialog().apply {
                val args = Bundle().apply {
                    putString("attendeeImage", attendeeImage)
                    putString("attendeeStudentCode", attendeeStudentCode)
                    putString("attendeeFullName", attendeeFullName)
                }
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First creation reads the arguments, while recreation reads the saved state instead.
        if (savedInstanceState == null) {
            arguments?.let {
                attendeeImage = it.getString("attendeeImage")
                attendeeStudentCode = it.getString("attendeeStudentCode")
                attendeeFullName = it.getString("attendeeFullName")
            }
        } else {
            attendeeImage = savedInstanceState.getString("attendeeImage")
            attendeeStudentCode = savedInstanceState.getString("attendeeStudentCode")
            attendeeFullName = savedInstanceState.getString("attendeeFullName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("attendeeImage", attendeeImage)
        outState.putString("attendeeStudentCode", attendeeStudentCode)
        outState.putString("attendeeFullName", attendeeFullName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed only for layout parameters, and attaching is left to the
        // fragment framework.
        binding = ViewEventStaffInvitationQrcodeConfirmDialogBinding.inflate(inflater, container, false)
        // Only the cancel card or the host can close the dialog, since back presses and outside
        // taps are ignored.
        isCancelable = false

        dialog?.window?.also { win ->
            with(win) {
                setBackgroundDrawableResource(R.drawable.bg_event_detail)
                setGravity(Gravity.BOTTOM)
                attributes.windowAnimations = R.style.AdvisorDialogAnimationStyle // Set the animation
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.also { window ->
            with(window) {
                // Gives the window full width, while its height follows the content.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement this listener.
        dialogClickListener = activity as EventStaffInvitationQRCodeScannerConfirmationDialog.DialogOnClickListener
        binding!!.apply {
            // Tints the confirm card with the 500 shade of the primary app color, resolved against
            // the current context.
            cvSave.setCardBackgroundColor(AppColor.Primary(requireContext()).v500)
            cvSave.setOnClickListener {
                // Notifies the host without dismissing the dialog.
                dialogClickListener?.onDialogPositiveClickListener(it)
            }
            cvCancel.setOnClickListener {
                dismiss()
            }
            // A blank or missing image falls back to the bundled avatar.
            if (attendeeImage.isNullOrBlank()) {
                ivProfile.show(R.drawable.ic_male_circular)
            } else {
                ivProfile.show(attendeeImage!!)
            }
                // A null code or name leaves the text view empty.
                tvAttendeeCode.text = attendeeStudentCode
                    tvAttendeeName.text = attendeeFullName
        }
    }


    interface DialogOnClickListener {
        fun onDialogPositiveClickListener(v: View)
        fun onDialogNegativeClickListener(v: View)
    }
}
