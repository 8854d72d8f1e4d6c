/*
 * Shows a dialog for one class member with the member's code, upper-cased full name, and buttons
 * for present, late and absent. newInstance stores the member data in the fragment arguments, and
 * the properties read them lazily once the dialog is built. The button for the member's current
 * status is dimmed and gets no click handler. Tapping any other status dismisses the dialog and
 * reports the member id and new status to the listener taken from the host in onAttach.
 */
package whiz.u.library.widget.attendance.check

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.databinding.DialogAttendanceCheckingOptionBinding

class AttendanceCheckingOptionDialog : DialogFragment() {
    interface OnAttendanceCheckingOptionListener {
        fun onAttendanceStatusChanged(memberId: Long, status: String)
    }

    /**
     * This falls back to 0 when there are no arguments or the key is absent.
     */
    internal val memberId: Long by lazy { arguments?.getLong(KEY_MEMBER_ID, 0) ?: 0 }

    private val code: String by lazy { arguments?.getString(KEY_CODE).orEmpty() }

    private val status: String by lazy { arguments?.getString(KEY_STATUS).orEmpty() }

    private val firstName: String by lazy { arguments?.getString(KEY_FIRST_NAME).orEmpty() }

    private val lastName: String by lazy { arguments?.getString(KEY_LAST_NAME).orEmpty() }

    private var _binding: DialogAttendanceCheckingOptionBinding? = null

    /**
     * binding is only valid between onCreateDialog and onDestroyView. Reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    internal var listener: OnAttendanceCheckingOptionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement the interface. Otherwise listener stays null and the
        // status buttons only dismiss the dialog.
        listener = context as? OnAttendanceCheckingOptionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogAttendanceCheckingOptionBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext()).create().apply {
            setView(binding.root)
        }

        binding.tvTitle.text = code
        binding.tvSubTitle.text = "${firstName} ${lastName}".uppercase()

        // The current status is shown at half opacity and left without a listener, so re-selecting
        // it does nothing.
        if (status == AttendanceStatus.PRESENT.status) {
            binding.tvPresent.alpha = 0.5f
        } else {
            binding.tvPresent.apply {
                alpha = 1f
                setOnClickListener {
                    // The dialog is dismissed before the listener is told, so the host reacts
                    // after the dialog is closing.
                    dismiss()
                    listener?.onAttendanceStatusChanged(memberId, AttendanceStatus.PRESENT.status)
                }
            }
        }

        if (status == AttendanceStatus.LATE.status) {
            binding.tvLate.alpha = 0.5f
        } else {
            binding.tvLate.apply {
                alpha = 1f
                setOnClickListener {
                    dismiss()
                    listener?.onAttendanceStatusChanged(memberId, AttendanceStatus.LATE.status)
                }
            }
        }

        // A blank status counts as absent here, the same rule AttendanceCheckingActivityView uses
        // for its counts.
        if (status.isBlank() || status == AttendanceStatus.ABSENT.status) {
            binding.tvAbsent.alpha = 0.5f
        } else {
            binding.tvAbsent.apply {
                alpha = 1f
                setOnClickListener {
                    dismiss()
                    listener?.onAttendanceStatusChanged(memberId, AttendanceStatus.ABSENT.status)
                }
            }
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    companion object {
        private const val KEY_MEMBER_ID = "memberId"

        private const val KEY_CODE = "code"

        private const val KEY_FIRST_NAME = "firstName"

        private const val KEY_LAST_NAME = "lastName"

        private const val KEY_STATUS = "status"

        /**
         * Callers should create the dialog through this method so the arguments survive fragment
         * recreation.
         */
        fun newInstance(memberId: Long, code: String, firstName: String, lastName: String, status: String): AttendanceCheckingOptionDialog = AttendanceCheckingOptionDialog().apply {
            arguments = bundleOf(
                KEY_MEMBER_ID to memberId,
                KEY_CODE to code,
                KEY_FIRST_NAME to firstName,
                KEY_LAST_NAME to lastName,
                KEY_STATUS to status
            )
        }
    }
}
