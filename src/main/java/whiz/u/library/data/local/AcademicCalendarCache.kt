/*
 * Declares storage for academic calendar lists: a nullable read, a save, and a nullable timestamp
 * for freshness checks.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.AcademicCalendar

interface AcademicCalendarCache {
    fun listAcademicCalendars(): List<AcademicCalendar>?

    fun saveAcademicCalendar(calendars: List<AcademicCalendar>)

    fun getLatestTime(): Date?
}
