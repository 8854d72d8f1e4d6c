/*
 * Builds cold Singles that fetch academic-calendar data. Each one wraps a prebuilt subscribe
 * object in Single.create, runs it on the IO scheduler and delivers the result or error on the
 * Android main thread. Nothing is cached, so every subscription repeats the request.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.Single.create
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AcademicCalendarRequests
import unnamed.EndpointSubscriber
import unnamed.EndpointSubscriber2
import unnamed.FetchOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.AcademicCalendarApi

class AcademicCalendarApiImpl : AcademicCalendarApi {

    override fun getAcademicCalendar() = create<ApiResponse>(AcademicCalendarRequests.ACADEMIC_CALENDAR)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * cast checks each emitted value against ApiResponse at run time; a value of any other type
     * reaches the subscriber as a ClassCastException through onError instead of onSuccess.
     */
    override fun listCurrentEvents() = create(FetchOnSubscribe.CALENDARS_TODAY).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun listInstructorAcademicCalendars() = create(EndpointSubscriber2.calendars).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun listInstructorTodayAcademicCalendarEvents(): Single<ApiResponse> =
        create(EndpointSubscriber.calendarToday).cast(ApiResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
