/*
 * Declares read access to academic calendars as LiveData of DataWrapper lists. Both calls default
 * isNetworkPreferred to false.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.DataWrapper

interface AcademicCalendarRepository {
    fun getAcademicCalendar(isNetworkPreferred: Boolean = false): LiveData<DataWrapper<List<AcademicCalendar>>>
    fun listInstructorAcademicCalendars(isNetworkPreferred: Boolean = false): LiveData<DataWrapper<List<AcademicCalendar>>>
}
