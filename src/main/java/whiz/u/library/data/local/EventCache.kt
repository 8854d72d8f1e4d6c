/*
 * Declares caches for the event list, each event's detail by id, and each event's staff by
 * eventId. Each kind has its own non-null timestamp getter, so freshness is tracked per kind and
 * per key.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.Staff

interface EventCache {
    fun listEvents(): List<Event>?

    fun getEventListLatestDateTime(): Date

    fun saveEvents(events: List<Event>)

    fun getEventDetail(id: Long): Event?

    fun getEventLatestDateTime(id: Long): Date

    fun saveEventDetail(id: Long, event: Event)

    fun listStaffs(eventId: Long): List<Staff>?

    fun getStaffListLatestDateTime(eventId: Long): Date

    fun saveStaffs(eventId: Long, staffs: List<Staff>)
}
