package unnamed

import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.toAppointmentDateFormat
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivity

class AdvisingSessionSelectedHandler(private val activity: AdvisingAppointmentSessionsActivity) : (AdvisingSession) -> Unit {
    override fun invoke(selectedSession: AdvisingSession) {
        activity.apply {
            // appointmentId and the sessions title come from the activity, sessionId from the
            // chosen session; advisingDate is null when the session has no date, because the safe
            // call skips formatting.
            createIntent(AdvisingAppointmentSelectTimeSlotActivity::class.java, *arrayOf(Pair("appointmentId", appointmentId), Pair("sessionId", selectedSession.id), Pair("title", sessionsTitle),
                    Pair("advisingDate", selectedSession.date?.toAppointmentDateFormat()))).apply {
                startActivity(this)
            }
        }
    }
}
