/*
 * Loads the time slots of one session of an appointment and lets the user change a slot's status.
 * onCreate inflates the binding, hands the view its callbacks and requests the slots for the
 * appointmentId and sessionId read from the intent. Either slot callback opens a change-status
 * dialog for that slot. The activity is that dialog's click listener through showSlotClickedAlert,
 * which asks for confirmation and then sends the status update through the view model. A further
 * callback opens the advisee menu.
 */
package whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.enumeration.AdvisingAppointmentSlotApiStatus
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.toAppointmentTime
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentChangeSlotStatusDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityAdvisingAppointmentSelectTimeSlotBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity

/**
 * Implementing DialogOnClickListener is what gives AdvisingAppointmentChangeSlotStatusDialog a
 * place to deliver its confirmation request, which lands in showSlotClickedAlert below.
 */
class AdvisingAppointmentSelectTimeSlotActivity : BaseActivity(),
    AdvisingAppointmentChangeSlotStatusDialog.DialogOnClickListener {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /*
        ViewModels
     */
    val timeSlotViewModel by viewModel<AdvisingAppointmentTimeSlotViewModel>()

    /*
        View Binding
     */
    lateinit var binding: ActivityAdvisingAppointmentSelectTimeSlotBinding

    /*
        Values
     */
    private val title by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * Both ids fall back to 0 when the extra is absent. Being lazy, they are read from the intent
     * on first use, which happens in onCreate's listSlots call.
     */
    val appointmentId by lazy { intent.getLongExtra("appointmentId", DEFAULT_VALUE.toLong()) }
    val sessionId by lazy { intent.getLongExtra("sessionId", DEFAULT_VALUE.toLong()) }
    /**
     * Nullable. If the extra is missing, the slot label built in initView puts the text "null"
     * where the date would go.
     */
    private val advisingDate by lazy { intent.getStringExtra("advisingDate") }

    override fun observeData() {
        timeSlotViewModel.slots.observe(this, ResultObserver2(this, 16))
        timeSlotViewModel.updateStatusResponse.observe(this, SwitchingObserver2(this, 15))
    }

    override fun observeError() {
        timeSlotViewModel.slotsErrorResponse.observe(this, SwitchingObserver(this, 15))
        timeSlotViewModel.updateStatusErrorResponse.observe(this, SwitchingObserver(this, 15))
    }

    override fun observeView() {
        timeSlotViewModel.state.slotsLoading.observe(this, ObserverDispatcher(this, 15))
        // A status update shows the loading dialog.
        timeSlotViewModel.state.updateStatusLoading.observe(this, ResultObserver(this, 16))
        timeSlotViewModel.state.viewRendering.observe(this, DispatchingObserver(this, 17))
    }

    /**
     * The callbacks are passed in order: reload the slots, open a slot, open a slot with a second
     * argument that is ignored, and open an advisee. Both slot callbacks build the same dialog.
     * Its label has the form "<advisingDate> (<start> - <end>)", with the times formatted by
     * toAppointmentTime, and it is shown with an empty fragment tag.
     */
    override fun initView() {
        binding.vAdvisingAppointmentSelectTimeSlot.init(
            title,
            advisingDate,
            { timeSlotViewModel.listSlots(appointmentId, sessionId) },
            { slot ->
                AdvisingAppointmentChangeSlotStatusDialog.Builder()
                    .slotDateTime("$advisingDate (${slot.startTime.toAppointmentTime()} - ${slot.endTime.toAppointmentTime()})")
                    .slotStatus(slot.status)
                    .slotId(slot.id)
                    .build()
                    .show(supportFragmentManager, "")
            },
            { slot, _ ->
                AdvisingAppointmentChangeSlotStatusDialog.Builder()
                    .slotDateTime("$advisingDate (${slot.startTime.toAppointmentTime()} - ${slot.endTime.toAppointmentTime()})")
                    .slotStatus(slot.status)
                    .slotId(slot.id)
                    .build()
                    .show(supportFragmentManager, "")
            },
            { adviseeId: Long ->
                startActivity(createIntent(AdviseeMenuActivity::class.java, "adviseeId" to adviseeId))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdvisingAppointmentSelectTimeSlotBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // BaseActivity.onCreate registered the observers before the first request, so its loading
        // state and result are not missed.
        initView()

        // call request
        timeSlotViewModel.listSlots(appointmentId, sessionId)
    }

    /**
     * Receives the slot's id, its label text and its current API status string from the dialog,
     * and turns them into a confirm or close alert.
     */
    override fun showSlotClickedAlert(
        confirmationTitle: String,
        slotId: Long,
        slotDateTime: String?,
        slotApiStatus: String
    ) {
        // The empty string is only a placeholder, because both branches below assign the message.
        var message: String = ""
        // A slot in COMPLETED or ABSENT status gets the cannot-change text. Any other status gets
        // the date-time confirmation text. In both cases slotDateTime is filled into the string
        // resource.
        if (slotApiStatus == AdvisingAppointmentSlotApiStatus.COMPLETED.status
            || slotApiStatus == AdvisingAppointmentSlotApiStatus.ABSENT.status) {
            message = resources.getString(
                R.string.advising_appointment_change_slot_status_message_cannot_change,
                slotDateTime
            )
        } else {
            message = resources.getString(
                R.string.advising_appointment_change_slot_date_time_message,
                slotDateTime
            )
        }
        val pBtn = resources.getString(R.string.general_alertchoice_confirm)
        val nBtn = resources.getString(R.string.general_alertchoice_close)
        // Confirming sends updateStatus for this appointment and session with a one-element list
        // holding slotId and the status string as received. Closing the alert sends no request.
        showAlert(
            confirmationTitle,
            message,
            onPositive = {
                timeSlotViewModel.updateStatus(
                    appointmentId,
                    sessionId,
                    listOf(slotId),
                    slotApiStatus
                )
            },
            positiveText = pBtn,
            negativeText = nBtn
        )
    }
}
