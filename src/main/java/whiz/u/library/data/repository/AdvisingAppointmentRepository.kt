/*
 * Declares appointment management over appointments, sessions and slots addressed by nested Long
 * ids. Listing slots, booking and cancelling therefore need the appointment and session ids as
 * well as the slot id. Mutations return LiveData wrapping a DataWrapper of String.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.DataWrapper

interface AdvisingAppointmentRepository {
    /**
     * Passes the date and times as plain Strings, so their format is set by the implementation;
     * interval is an Int.
     */
    fun createAppointmentSession(
        appointmentId: Long,
        advisingDate: String,
        startTime: String,
        endTime: String,
        interval: Int
    ): LiveData<DataWrapper<String>>

    /**
     * Takes a whole list of slot ids with a single status string for them.
     */
    fun updateStatus(
        appointmentId: Long,
        sessionId: Long,
        slotIds: List<Long>,
        status: String
    ): LiveData<DataWrapper<String>>

    fun listAppointments(): LiveData<DataWrapper<List<AdvisingAppointment>>>

    fun listSessions(appointmentId: Long): LiveData<DataWrapper<List<AdvisingSession>>>

    fun listSlots(appointmentId: Long, sessionId: Long): LiveData<DataWrapper<List<AdvisingSlot>>>

    /**
     * Has the same parameters and result type as listSessions.
     */
    fun listSessionsStudent(appointmentId: Long): LiveData<DataWrapper<List<AdvisingSession>>>

    fun book(appointmentId: Long, sessionId: Long, slotId: Long): LiveData<DataWrapper<String>>

    fun cancel(appointmentId: Long, sessionId: Long, slotId: Long): LiveData<DataWrapper<String>>
}
