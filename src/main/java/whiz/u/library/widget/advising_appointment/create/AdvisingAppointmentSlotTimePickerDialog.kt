/*
 * Shows a dialog with a wheel picker over fixed half-hour slots from 08:00 to 18:00 and reports
 * the chosen slot to its host. The Builder or newInstance packs title, time, startTime and tag
 * into the arguments Bundle. onCreate reads them back, or reads saved state after recreation, and
 * onSaveInstanceState writes the same keys. onViewCreated fills the picker: a start list, or the
 * slots after startTime when the tag marks an end-time dialog. OK passes the tag and the chosen
 * text to the listener.
 */
package whiz.u.library.widget.advising_appointment.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import unnamed.SlotTimeFormatter
import whiz.u.library.databinding.DialogAdvisingAppointmentTimePickerBinding

class AdvisingAppointmentSlotTimePickerDialog : DialogFragment() {

    var title: String? = null
    var time: String? = null
    var startTime: String? = null
    var tagDialog: String? = ""
    var listener: DialogOnClickListener? = null
    private var _binding: DialogAdvisingAppointmentTimePickerBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: DialogAdvisingAppointmentTimePickerBinding get() = this._binding!!
    /**
     * When tagDialog equals this value, the picker offers only end times that come after
     * startTime.
     */
    private val endTimeTag = "EndTimeDialog"

    /**
     * 21 entries, indices 0 to 20, so index 20 is "18:00".
     */
    val timeSlots = listOf(
        "08:00",
        "08:30",
        "09:00",
        "09:30",
        "10:00",
        "10:30",
        "11:00",
        "11:30",
        "12:00",
        "12:30",
        "13:00",
        "13:30",
        "14:00",
        "14:30",
        "15:00",
        "15:30",
        "16:00",
        "16:30",
        "17:00",
        "17:30",
        "18:00"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null savedInstanceState means a fresh instance, so the values come from the arguments;
        // after recreation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            val arg = arguments
            if (arg != null) {
                title = arg.getString("title")
                time = arg.getString("time")
                startTime = arg.getString("startTime")
                tagDialog = arg.getString("tagDialog")
            }
        } else {
            title = savedInstanceState.getString("title")
            time = savedInstanceState.getString("time")
            startTime = savedInstanceState.getString("startTime")
            tagDialog = savedInstanceState.getString("tagDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here so the binding exists before onCreateView returns its root.
        _binding = DialogAdvisingAppointmentTimePickerBinding.inflate(layoutInflater)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putString("title", title)
            putString("time", time)
            putString("startTime", startTime)
            putString("tagDialog", tagDialog)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment wins over the activity; a host that doesn't implement
        // DialogOnClickListener makes the cast throw ClassCastException.
        listener = parentFragment?.let { it as DialogOnClickListener } ?: activity as DialogOnClickListener
        binding.tvTitle.text = title
        // Without wrapping, scrolling stops at the first and last slot.
        binding.wpTimePicker.wrapSelectorWheel = false
        binding.wpTimePicker.setFormatter(SlotTimeFormatter(this))
        with(binding.tvClose) {
            setOnClickListener {
                dismiss()
            }
        }

        if (tagDialog == endTimeTag) {
            // End time choices are the slots after the selected start time
            val start = startTime!!
            // For start "09:00" (index 2), dropping 3 leaves "09:30" to "18:00", 18 values. For
            // "18:00" the list is empty. A start not in the list gives -1 + 1 = 0, so every slot
            // is kept.
            val list = timeSlots.drop(timeSlots.indexOfFirst { it == start } + 1).toTypedArray()
            if (list.isNotEmpty()) {
                binding.wpTimePicker.visibility = View.VISIBLE
                binding.wpTimePicker.displayedValues = list
                binding.wpTimePicker.minValue = 0
                binding.wpTimePicker.maxValue = list.lastIndex
            } else {
                binding.wpTimePicker.visibility = View.INVISIBLE
            }
        } else {
            binding.wpTimePicker.displayedValues = timeSlots.toTypedArray()
            binding.wpTimePicker.minValue = 0
            // The maximum is 19, so start choices end at "17:30". That leaves at least one later
            // slot for the end-time dialog.
            binding.wpTimePicker.maxValue = timeSlots.lastIndex - 1
        }

        // In the empty end-time case displayedValues was never assigned, so this check hides the
        // picker and skips preselection.
        val shownValues: Array<String>? = binding.wpTimePicker.displayedValues
        if (!shownValues.isNullOrEmpty()) {
            binding.wpTimePicker.visibility = View.VISIBLE
            // Preselects the passed time if it is among the shown values; otherwise the picker
            // keeps its default position.
            val index = binding.wpTimePicker.displayedValues.indexOfFirst { t ->
                time == t
            }

            if (index != -1) {
                binding.wpTimePicker.value = index
            }
        } else {
            binding.wpTimePicker.visibility = View.INVISIBLE
        }

        binding.wpTimePicker.displayedValues.let {
            if (!it.isNullOrEmpty()) {
                with(binding.tvOk) {
                    setOnClickListener {
                        // Because minValue is 0, the picker value is a direct index into
                        // displayedValues. orEmpty turns a null tag into "" for the non-null
                        // parameter.
                        listener?.onDialogPositiveClickListener(tagDialog.orEmpty(), binding.wpTimePicker.displayedValues[binding.wpTimePicker.value])
                        dismiss()
                    }
                }
            } else {
                with(binding.tvOk) {
                    // With nothing to pick, OK neither reports nor dismisses; only the close view
                    // dismisses.
                    setOnClickListener { }
                }
            }
        }
    }

    /**
     * The host receives the dialog's tag, so one host can tell start and end pickers apart.
     */
    interface DialogOnClickListener {
        fun onDialogPositiveClickListener(tag: String, time: String)
    }

    class Builder {

        var title: String? = null
        var time: String? = null
        var startTime: String? = null
        var tagDialog: String? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun time(time: String): Builder {
            this.time = time
            return this
        }

        fun tagDialog(tag: String): Builder {
            this.tagDialog = tag
            return this
        }

        fun startTime(startTime: String): Builder {
            this.startTime = startTime
            return this
        }

        /**
         * All four values are required, startTime included even for a start-time dialog. Any unset
         * value throws a NullPointerException naming it.
         */
        fun build(): AdvisingAppointmentSlotTimePickerDialog =
            newInstance(
                this.title
                    ?: throw NullPointerException("Title can't be null"),
                this.time
                    ?: throw NullPointerException("Time can't be null"),
                this.startTime
                    ?: throw NullPointerException("Start time can't be null"),
                this.tagDialog
                    ?: throw NullPointerException("Tag Dialog can't be null")
            )
    }

    companion object {

        /**
         * Stores the values in arguments under the same keys that onCreate reads, so they survive
         * recreation of the fragment.
         */
        fun newInstance(
                title: String,
                time: String,
                startTime: String,
                tag: String
        ): AdvisingAppointmentSlotTimePickerDialog =
            AdvisingAppointmentSlotTimePickerDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("time", time)
                    putString("startTime", startTime)
                    putString("tagDialog", tag)
                }
            }
    }
}
