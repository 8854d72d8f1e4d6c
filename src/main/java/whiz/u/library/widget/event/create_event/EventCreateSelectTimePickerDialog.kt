package whiz.u.library.widget.event.create_event

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import unnamed.ClickListener2
import unnamed.SwitchingClickListener
import whiz.u.library.databinding.DialogAdvisingAppointmentTimePickerBinding

/**
 * Time picker of the event form, written from its callers in unnamed/: ClickListener2 (kind 0)
 * sends the picked time on OK, SwitchingClickListener (kind 1) reports Close, and
 * TimePickerValueFormatter reads timeValues. It offers the half hours of a day.
 */
class EventCreateSelectTimePickerDialog : DialogFragment() {

    interface DialogOnClickListener {
        fun onDialogPositiveClickListener(v: View, time: String)
        fun onDialogNegativeClickListener(v: View)
    }

    val timeValues: List<String> = (0 until 48).map { String.format("%02d:%02d", it / 2, it % 2 * 30) }

    var dialogListener: DialogOnClickListener? = null

    var _binding: DialogAdvisingAppointmentTimePickerBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The host is the parent fragment if there is one, else the activity.
        dialogListener = (parentFragment ?: activity) as? DialogOnClickListener
        val binding = DialogAdvisingAppointmentTimePickerBinding.inflate(layoutInflater)
        _binding = binding
        binding.wpTimePicker.apply {
            wrapSelectorWheel = false
            displayedValues = timeValues.toTypedArray()
            minValue = 0
            maxValue = timeValues.lastIndex
        }
        binding.tvOk.setOnClickListener(ClickListener2(this, 0))
        binding.tvClose.setOnClickListener(SwitchingClickListener(this, 1))
        return AlertDialog.Builder(requireContext()).create().apply { setView(binding.root) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
