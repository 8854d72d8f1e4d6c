/*
 * Declares event operations for attendees and staff: browsing and registering for events, buying
 * and fetching tickets, managing an event's staff, redeeming or validating scanned QR content, and
 * reading attendee summaries. Most results are LiveData of DataWrapperX, but redeem, create and
 * listEventStaffMenus use DataWrapper, so observers must handle both wrapper types.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventMenu
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.entity.Student
import java.io.File

interface EventRepository {
    fun listEvents(type: String, isNetworkPreferred: Boolean): LiveData<DataWrapperX<List<Event>>>
    fun getEventDetail(eventId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapperX<Event>>
    /**
     * Identifies the ticket by its own id within the given event.
     */
    fun purchaseTicket(
        eventId: Long,
        ticketId: Long
    ): LiveData<DataWrapperX<EventTicket>>

    fun getTicket(eventId: Long): LiveData<DataWrapperX<EventTicket>>
    fun getRegisteredEvents(type: String): LiveData<DataWrapperX<List<Event>>>
    fun listStaffs(isNetworkPreferred: Boolean,eventId:Long): LiveData<DataWrapperX<List<Staff>>>
    fun addStaff(eventId: Long, userId: String): LiveData<DataWrapperX<String>>
    fun deleteStaff(eventId: Long, userId: String): LiveData<DataWrapperX<String>>
    /**
     * Like validateTicket, takes the raw scanned QR text with the event id; redeem yields an
     * EventTicket in DataWrapper, while validateTicket yields an EventTicketTypeResponse in
     * DataWrapperX.
     */
    fun redeem(eventId: Long, qrCodeContent: String): LiveData<DataWrapper<EventTicket>>
    fun validateTicket(
        eventId: Long,
        qrCodeContent: String
    ): LiveData<DataWrapperX<EventTicketTypeResponse>>

    /**
     * Unlike the other calls, takes a userToken and a cover image File directly, with start and
     * end times as plain Strings whose format the interface does not fix.
     */
    fun create(name: String, description: String, location: String, startedAt: String, endedAt: String, coverImage: File, userToken: String): LiveData<DataWrapper<String>>
    fun listEventStaffMenus(eventId: Long): LiveData<DataWrapper<EventMenu>>
    /**
     * This summary and the two attendee lists below take the same eventId and publisherId pair.
     */
    fun listAttendeeInfomationSummary(
        eventId: Long,
        publisherId: String
    ): LiveData<DataWrapperX<EventOrganizerAttendeeInfoSummary>>

    fun listTicketTypeAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): LiveData<DataWrapperX<List<EventOrganizerAttendeeInfoItem>>>

    fun listFacultyAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): LiveData<DataWrapperX<List<EventOrganizerAttendeeInfoItem>>>

    fun validateQRCode(qrCode: String): LiveData<DataWrapperX<Student>>

}
