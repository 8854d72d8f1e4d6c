/*
 * Shows a dialog that the user cannot dismiss, which plays the frame animation from
 * animation_ultrasonic_signal while a signal check runs. Only code can close it.
 */
package whiz.u.library.widget.attendance.check

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import whiz.u.library.R
import whiz.u.library.databinding.DialogAttendanceCheckingSignalBinding

class AttendanceCheckingSignalDialog : DialogFragment() {
    private var _binding: DialogAttendanceCheckingSignalBinding? = null

    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogAttendanceCheckingSignalBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext()).create().apply {
            setView(binding.root)
        }

        // The dialog is made non-cancelable on the fragment, so back presses and outside taps
        // leave it open.
        setCancelable(false)

        binding.ivAnimation.apply {
            setBackgroundResource(R.drawable.animation_ultrasonic_signal)
            // If the drawable is not an AnimationDrawable, the cast yields null and no animation
            // starts.
            val animationDrawable: AnimationDrawable? = background as? AnimationDrawable
            animationDrawable?.start()
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
