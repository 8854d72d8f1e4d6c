/*
 * Lets the user create a session slot for one advising appointment. The embedded view gets a start
 * time, the appointment id, a close callback, two callbacks that open a time-picker dialog tagged
 * for the start or the end, and a submit callback. The submit callback passes the date, times and
 * capacity to the view model's createAppointmentSession. A confirmed dialog comes back through
 * onDialogPositiveClickListener, which hands the tag and the picked time to the view. The creation
 * response, error and loading LiveData are each observed through an observer object bound to this
 * activity.
 */
package whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.create

import android.os.Bundle
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import whiz.u.library.data.view_model.CreateAdvisingAppointmentSessionViewModel
import whiz.u.library.widget.advising_appointment.create.AdvisingAppointmentSlotTimePickerDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityCreateAdvisingAppointmentSessionBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class CreateAdvisingAppointmentSessionActivity : BaseActivity(),
    AdvisingAppointmentSlotTimePickerDialog.DialogOnClickListener {
    private val viewModel: CreateAdvisingAppointmentSessionViewModel by viewModel()
    private val appointmentId by lazy {
        // Defaults to 0 when the intent has no "appointmentId" extra, and that 0 is passed
        // straight to the view.
        intent.getLongExtra("appointmentId", 0L)
    }
    private val startTime by lazy {
        (instructor?.today ?: Calendar.getInstance().time).time
    }
    lateinit var binding: ActivityCreateAdvisingAppointmentSessionBinding
    /**
     * Each tag both names the shown fragment and comes back in onDialogPositiveClickListener, so
     * the two tags must stay distinct.
     */
    val startTimeTag = "StartTimeDialog"
    val endTimeTag = "EndTimeDialog"

    override fun initView() {
        binding.vCreateAdvisingAppointmentSession.init(
            startTime,
            appointmentId,
            { finish() },
            { time, startTime ->
                AdvisingAppointmentSlotTimePickerDialog.Builder()
                    .title(getString(R.string.advising_appointment_time_dialog_start_time_title))
                    .tagDialog(startTimeTag)
                    .time(time)
                    .startTime(startTime)
                    .build().show(supportFragmentManager, startTimeTag)
            },
            { time, endTime ->
                AdvisingAppointmentSlotTimePickerDialog.Builder()
                    .title(resources.getString(R.string.advising_appointment_time_dialog_end_time_title))
                    .tagDialog(endTimeTag)
                    .time(time)
                    .startTime(endTime)
                    .build().show(supportFragmentManager, endTimeTag)
            },
            { id, date, start, end, studentCapacity ->
                viewModel.createAppointmentSession(
                    id, date, start, end, studentCapacity
                )
            }
        )
    }

    override fun observeData() {
        // A created session closes this screen with RESULT_OK, so the sessions list reloads.
        viewModel.createAppointmentSessionResponse.observe(this, ObserverDispatcher5(this, 16))
    }

    override fun observeError() {
        viewModel.createAppointmentErrorResponse.observe(this, LiveDataObserver(this, 16))
    }

    override fun observeView() {
        viewModel.state.createAppointmentSessionLoading.observe(this, ObserverDispatcher3(this, 15))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAdvisingAppointmentSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDialogPositiveClickListener(tag: String, time: String) {
        // Forwards the values unchanged, and the view decides by tag whether the time is a start
        // or an end.
        binding.vCreateAdvisingAppointmentSession.handleTimeDialog(tag, time)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
