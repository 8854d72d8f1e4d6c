/*
 * Declares four academic-calendar queries that take no arguments. Each returns an RxJava Single
 * that emits one ApiResponse or an error.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface AcademicCalendarApi {

    fun getAcademicCalendar(): Single<ApiResponse>

    fun listCurrentEvents(): Single<ApiResponse>

    fun listInstructorAcademicCalendars(): Single<ApiResponse>

    fun listInstructorTodayAcademicCalendarEvents(): Single<ApiResponse>

}
