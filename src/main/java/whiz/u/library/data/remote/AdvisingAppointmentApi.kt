/*
 * Declares appointment operations addressed by Long ids that nest. Sessions are listed per
 * appointment, and slot operations need both the appointment id and the session id. Every member
 * returns a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface AdvisingAppointmentApi {

    fun listAppointments(): Single<ApiResponse>

    fun listSessions(appointmentId: Long): Single<ApiResponse>

    fun listSessionsStudent(appointmentId: Long): Single<ApiResponse>

    fun cancel(appointmentId: Long,
               sessionId: Long,
               slotId: Long): Single<ApiResponse>

    fun book(appointmentId: Long,
             sessionId: Long,
             slotId: Long): Single<ApiResponse>

    /**
     * The date and both times are passed as Strings, so their format is set by the caller.
     * interval is an Int.
     */
    fun createAppointmentSession(
            appointmentId: Long,
            advisingDate: String,
            startTime: String,
            endTime: String,
            interval: Int): Single<ApiResponse>

    fun listSlots(appointmentId: Long, sessionId: Long): Single<ApiResponse>

    /**
     * Applies one status String to a whole list of slot ids in a single call.
     */
    fun updateStatus(
            appointmentId: Long,
            sessionId: Long,
            slotIds: List<Long>,
            status:  String): Single<ApiResponse>
}
