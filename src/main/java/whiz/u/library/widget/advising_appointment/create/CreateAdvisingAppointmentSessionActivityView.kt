package whiz.u.library.widget.advising_appointment.create

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import whiz.u.library.R
import whiz.u.library.databinding.ViewCreateAdvisingAppointmentSessionActivityBinding
import whiz.u.library.extension.toApiDateFormat
import whiz.u.library.extension.toAppointmentDateFormat
import whiz.u.library.extension.toTime
import whiz.u.library.utility.showAlert

class CreateAdvisingAppointmentSessionActivityView: ConstraintLayout {

    // Binding
    private val binding by lazy {
        // The layout is inflated into this view on first access to binding, so nothing is shown
        // until init or another binding access runs.
        ViewCreateAdvisingAppointmentSessionActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Constant
    private val startTimeTag = "StartTimeDialog"
    /**
     * handleTimeDialog compares the incoming tag with these exact strings; any other tag is
     * ignored.
     */
    private val endTimeTag = "EndTimeDialog"

    // Utils
    var calendar = Calendar.getInstance()

    // Input
    var selectedDate: Date? = null
    /**
     * DEFAULT_INTERVAL means no interval has been chosen; formatGeneratedSessions returns an empty
     * string for it, so it never divides by zero.
     */
    var selectedInterval = DEFAULT_INTERVAL
    var currentDate = 0L
    /** The earliest date a session can be given: the appointment's own date. */
    val minDate get() = currentDate
    var startTime = ""
    var endTime = ""

    /**
     * Constructor.
     */
    constructor(context : Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Initialize the child view
     *
     * @param appointmentId unique ID of the appointment
     * @param onCancelClicked callback when cancel button is clicked
     * @param onStartTimeClicked callback when start time is clicked
     * @param onEndTimeClicked callback when end time is clicked
     * @param onCreateTimeSlotClicked callback when the done button is clicked
     */
    fun init(
            currentDate: Long,
            appointmentId: Long,
            onCancelClicked: () -> Unit,
            onStartTimeClicked: (selectedTime: String, startTime: String) -> Unit,
            onEndTimeClicked: (selectedTime: String, startTime: String) -> Unit,
            onCreateTimeSlotClicked: (
                    appointmentId: Long,
                    date: String,
                    startTime: String,
                    endTime: String,
                    interval: Int
            ) -> Unit
    ) {
        // Initialize input
        this.currentDate = currentDate
        // The interval buttons stay disabled until a date, start time and end time are all set;
        // updateIntervalState enables them.
        binding.rgIntervalMin.children.forEach { checkbox ->
            checkbox.isEnabled = false
        }
        binding.tvCancel.setOnClickListener {
            onCancelClicked()
        }
        binding.cvSelectDate.setOnClickListener {
            showDatePicker(it)
        }
        binding.cvStartTime.setOnClickListener {
            onStartTimeClicked(binding.tvStartTime.text.toString(), startTime)
        }
        binding.cvEndTime.setOnClickListener {
            // An end time is only offered after a start time exists, because the end time is
            // judged against it.
            if (startTime.isBlank()) {
                // If the start time is empty and the user tries to select a new time, display a warning.
                context.showAlert(resources.getString(R.string.advising_appointment_time_dialog_end_time_warning))
            } else {
                // If the start time is valid, show the time picker dialog.
                onEndTimeClicked(binding.tvEndTime.text.toString(), startTime)
            }
        }
        binding.tvDone.setOnClickListener {
            // selectedDate is set only by the date picker callback, so nothing is submitted until a
            // date has been picked.
            val date = selectedDate ?: return@setOnClickListener
            onCreateTimeSlotClicked(
                appointmentId,
                date.toApiDateFormat(),
                startTime,
                endTime,
                selectedInterval
            )
        }
    }

    /**
     * Displays the date picker.
     */
    private fun showDatePicker(clickedView: View) {
        // The picker reopens on the last chosen date, otherwise on currentDate in epoch
        // milliseconds.
        val dateTime = if (selectedDate != null) selectedDate!!.time else currentDate
        val initialDate = Calendar.getInstance().apply { timeInMillis = dateTime }

        DatePickerDialog(clickedView.context, { picker, year, month, day ->
            onAppointmentDateSet(this, picker, year, month, day)
        }, initialDate.get(Calendar.YEAR),
            initialDate.get(Calendar.MONTH),
            initialDate.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.minDate = minDate }.show()
    }

    /**
     * When the user selects a time, the handler determines which view should display the time selected.
     *
     * Additionally, after the user selects a time from both the start and end time pickers, it formats and presents the interval list with the appropriate sessions available.
     * If the start time is not earlier than the end time, the end time is reset.
     */
    fun handleTimeDialog(tag: String, time: String) {
        if (tag == startTimeTag) {
            binding.tvStartTime.run {
                text = time
                setTextColor(ContextCompat.getColor(context, R.color.fontThird))
            }
            startTime = time
            // If the start time is entered later than or equal to the end time, reset the end time.
            if (endTime.isNotBlank()) {
                // An equal start and end would give a zero-length span, so equality also clears
                // the end time.
                if (startTime.toTime() >= endTime.toTime()) {
                    endTime = ""
                    binding.tvEndTime.run {
                        text = resources.getString(R.string.advising_appointment_create_session_end_time)
                        setTextColor(ContextCompat.getColor(context, R.color.fontThird))
                    }
                }
            }
            // If the end time was just cleared, this disables the interval group and clears its
            // check.
            updateIntervalState()
        } else if (tag == endTimeTag) {
            binding.tvEndTime.run {
                text = time
                setTextColor(ContextCompat.getColor(context, R.color.fontThird))
            }
            endTime = time
            updateIntervalState()
        }
    }

    /**
     * Enable the interval radio button group if the user selects all the required data, which is the date, the starting time and the ending time.
     *
     * Disable and reset the value of the interval radio button group if the user does not choose all of the required data.
     *
     * Update the interval radio button data after then.
     */
    private fun updateIntervalState() {
        // The group is usable only when the date, start time and end time are all set.
        when {
            (selectedDate == null) || startTime.isBlank() || endTime.isBlank() -> {
                binding.rgIntervalMin.run {
                    alpha = 0.2f
                    // The listener is removed before clearCheck, because clearCheck reports the
                    // checked ID -1 and the listener's findViewById would then find no button.
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    selectedInterval = DEFAULT_INTERVAL
                    children.forEach { it.isEnabled = false }
                }
                binding.tvGeneratedTotalSession.visibility = View.GONE
            }
            else -> {
                // Enable the group.
                binding.rgIntervalMin.run {
                    alpha = 1f
                    children.forEach { it.isEnabled = true }
                }
                // This reuses the interval chosen earlier, or gives an empty string if none has
                // been chosen.
                binding.tvGeneratedTotalSession.text = formatGeneratedSessions(selectedInterval)
                // Listen for the selected interval radio button.
                binding.rgIntervalMin.setOnCheckedChangeListener { _, checkedId ->
                    selectedInterval = findViewById<RadioButton>(checkedId).text.toString().toInt()
                    // Each radio button's label must parse as a whole number of minutes, or toInt
                    // throws.
                    binding.tvGeneratedTotalSession.run {
                        visibility = View.VISIBLE
                        text = formatGeneratedSessions(selectedInterval)
                    }
                }
            }
        }
    }

    /**
     * Format the total generated session.
     */
    private fun formatGeneratedSessions(interval: Int)
        = if (startTime.isBlank() || endTime.isBlank() || interval == DEFAULT_INTERVAL) ""
          else BigDecimal.valueOf(((endTime.toTime().time - startTime.toTime().time) / 60000) / interval)
              .setScale(1, RoundingMode.UP).toInt().let {
                  // The count is whole minutes between start and end, divided by the interval and
                  // truncated. For example, a 100-minute span at 30 gives 3. The UP rounding acts
                  // on a value that is already whole.
                  resources.getQuantityString(R.plurals.advising_appointment_generated_sessions, it, it)
              }

    /**
     * An interval of 0 marks that no interval is selected.
     */
    companion object {
        // Default data
        const val DEFAULT_INTERVAL = 0

        /**
         * Takes the date chosen in a date picker into the view.
         */
        fun onAppointmentDateSet(view: CreateAdvisingAppointmentSessionActivityView, picker: DatePicker, year: Int, month: Int, day: Int) = with(view) {
            // Save the selected date in the Calendar object.
            calendar.set(Calendar.YEAR, year)
            // DatePickerDialog gives a zero-based month, which matches Calendar.MONTH, so no
            // offset is applied. The time-of-day fields keep whatever the shared calendar already
            // holds.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            binding.tvSelectDate.run {
                text = calendar.time.toAppointmentDateFormat()
                setTextColor(ContextCompat.getColor(context, R.color.fontThird))
            }
            selectedDate = calendar.time
            // Changing the date can complete the required inputs, so the interval group is
            // re-evaluated.
            updateIntervalState()
        }
    }
}
