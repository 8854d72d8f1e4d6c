/*
 * Declares the reads an event staff member needs: events for an organization and type, plus a
 * per-event attendee summary and menu list, all as LiveData of DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventStaffAttendeeInfoSummary
import whiz.u.library.data.entity.MenuItem

interface EventStaffRepository {
    fun getEvents(organizationId: String, type: String): LiveData<DataWrapperX<List<Event>>>
    fun getStaffAttendeeInfoSummary(eventId: Long): LiveData<DataWrapperX<EventStaffAttendeeInfoSummary>>
    fun getStaffMenus(eventId: Long): LiveData<DataWrapperX<List<MenuItem>>>
}
