/*
 * Shows a dialog that lets the user pick one time string from a JSON array passed in through
 * newInstance, then reports it to the hosting fragment or activity. All arguments are read lazily
 * from the fragment's arguments bundle. onCreateDialog inflates the binding, finds the listener,
 * fills the NumberPicker and wires the OK and close buttons; onStart widens the window and
 * onDestroyView drops the binding. With the END_TIME_DIALOG tag the choices are the times after
 * the start time; with any other tag all times but the last are offered.
 */
package whiz.u.library.widget.general

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.gson.GsonBuilder
import whiz.u.library.databinding.DialogAdvisingAppointmentTimePickerBinding
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class TimePickerDialog : DialogFragment() {

    private val titleLazy = lazy { arguments?.getString(EXTRA_TITLE) ?: "" }
    private val selectedTimeLazy = lazy { arguments?.getString(EXTRA_SELECTED_TIME) ?: "" }
    private val startTimeLazy = lazy { arguments?.getString(EXTRA_START_TIME) ?: "" }
    val tagLazy = lazy { arguments?.getString(EXTRA_TAG) ?: "" }
    /**
     * Parses the argument as a JSON array of strings; an absent argument or any exception while
     * parsing gives an empty list.
     */
    private val timeListLazy = lazy {
        val argString = arguments?.getString(EXTRA_TIME_LIST)
        val timeList = argString?.let { string ->
            try {
                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create().fromJson(string, Array<String>::class.java).toMutableList()
            } catch (e: Exception) {
                null
            }
        }
        timeList ?: emptyList()
    }

    val timeList: List<String>
        get() = timeListLazy.value

    interface DialogOnClickListener {
        fun onDialogPositiveClickListener(tag: String, time: String)
    }

    var dialogListener: DialogOnClickListener? = null

    var binding: DialogAdvisingAppointmentTimePickerBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogAdvisingAppointmentTimePickerBinding.inflate(layoutInflater)
        // The parent fragment, or the activity when there is no parent, must implement
        // DialogOnClickListener, otherwise this cast throws.
        dialogListener =
            if (parentFragment != null) parentFragment as DialogOnClickListener else activity as DialogOnClickListener
        binding?.run {
            //title
            tvTitle.text = titleLazy.value
            //time list
            wpTimePicker.apply {
                wrapSelectorWheel = false
                // Shows the trimmed entry of timeList at the picker's value, or the bare number
                // when the index is outside the list.
                setFormatter { value ->
                    timeList.getOrNull(value)?.trimMilitaryTime() ?: value.toString()
                }
                tvClose.setOnClickListener { if (!it.isClicked) dialog?.dismiss() }
                if (tagLazy.value == END_TIME_DIALOG) {
                    // Picks the times after the start time: for ["09:00","09:30","10:00"] and
                    // start "09:30", indexOf gives 1, so the index is 2 and only "10:00" is
                    // offered. A start time not in the list gives -1 + 1 = 0, which offers the
                    // whole list.
                    val startTimeIndex =
                        timeList.indexOf(startTimeLazy.value) + 1
                    val catToTime =
                        if (startTimeIndex > timeList.lastIndex) {
                            arrayOf()
                        } else {
                            timeList.toList()
                                .subList(startTimeIndex, timeList.size).toTypedArray()
                        }
                    if (catToTime.isNotEmpty()) {
                        wpTimePicker.visibility = View.VISIBLE
                        displayedValues = catToTime
                        minValue = 0
                        maxValue = catToTime.lastIndex
                    } else {
                        wpTimePicker.visibility = View.INVISIBLE
                    }
                } else if (timeList.size > 1) {
                    // The last time is left out, so an end time always remains after the start.
                    displayedValues = timeList.toTypedArray()
                    minValue = 0
                    // For ["09:00","09:30","10:00"] this is 1, so only the first two times can be
                    // chosen; with one time or none, nothing is set here and displayedValues stays
                    // null.
                    maxValue = timeList.lastIndex - 1
                }
                // This is the array set above, or null when neither branch set one, which hides
                // the picker and leaves OK inert.
                val existingTimeList = displayedValues
                if (existingTimeList?.isNotEmpty() == true) {
                    visibility = View.VISIBLE
                    //set current selection
                    val index = existingTimeList.indexOf(selectedTimeLazy.value)
                    // When the selected time is not among the offered values, the picker keeps its
                    // default position.
                    if (index != -1) this.value = index
                } else {
                    visibility = View.INVISIBLE
                }
                //process dialog
                if (existingTimeList?.isNotEmpty() == true) {
                    tvOk.setOnClickListener {
                        if (!it.isClicked) {
                            dialogListener?.onDialogPositiveClickListener(
                                tagLazy.value,
                                existingTimeList[value]
                            )
                            dialog?.dismiss()
                        }
                    }
                } else {
                    // An empty listener leaves OK doing nothing when there is nothing to choose.
                    tvOk.setOnClickListener { }
                }
            }
        }

        return AlertDialog.Builder(requireContext()).create().apply { setView(binding?.root) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its width is set to fill the screen here.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SELECTED_TIME = "selectedTime"
        private const val EXTRA_TIME_LIST = "timeList"
        private const val EXTRA_TAG = "tagDialog"
        private const val EXTRA_START_TIME = "startTime"

        const val START_TIME_DIALOG = "START_TIME_DIALOG"
        /**
         * Only this tag turns on the start-time trimming; every other tag takes the start-time
         * path.
         */
        const val END_TIME_DIALOG = "END_TIME_DIALOG"

        /**
         * timeList must be a JSON array of strings; startTime is only read when tag is
         * END_TIME_DIALOG.
         */
        fun newInstance(
            title: String,
            selectedTime: String,
            startTime: String,
            tag: String,
            timeList: String
        ): TimePickerDialog {
            return TimePickerDialog().apply {
                arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_SELECTED_TIME to selectedTime,
                    EXTRA_START_TIME to startTime,
                    EXTRA_TAG to tag,
                    EXTRA_TIME_LIST to timeList
                )
            }
        }
    }
}
