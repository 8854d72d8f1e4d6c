/*
 * Wraps the advising-appointment calls as cold RxJava Singles: booking, cancelling, creating
 * sessions, listing appointments, sessions and slots, and updating slot status. Each one runs its
 * subscribe object on the IO scheduler and delivers on the main thread. Appointment, session and
 * slot ids are passed together, so each request names the exact level it acts on. Every call emits
 * ApiResponse, and the class keeps no fields, so nothing carries over between calls.
 */
package whiz.u.library.data.remote.impl

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.Single.create
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiEndpointSingle
import unnamed.BookAdvisingAppointmentOnSubscribe
import unnamed.CancelAdvisingAppointmentOnSubscribe
import unnamed.RemoteFetchOnSubscribe2
import unnamed.SessionCreateSubscriber
import unnamed.SessionFetchSubscriber
import unnamed.SlotFetchSubscriber
import unnamed.SlotStatusSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.AdvisingAppointmentApi

@Suppress("UNCHECKED_CAST")
class AdvisingAppointmentApiImpl(context: Context) : AdvisingAppointmentApi {
    /**
     * book and cancel take the same three ids in the same order. Because all three are Long,
     * swapping sessionId and slotId still compiles.
     */
    override fun book(
        appointmentId: Long,
        sessionId: Long,
        slotId: Long
    ) = create(BookAdvisingAppointmentOnSubscribe(appointmentId, sessionId, slotId) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun cancel(
        appointmentId: Long,
        sessionId: Long,
        slotId: Long
    ) = create(
        CancelAdvisingAppointmentOnSubscribe(
            appointmentId,
            sessionId,
            slotId
        ) as SingleOnSubscribe<ApiResponse>
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


    /**
     * The date and times go through as plain strings and interval as an Int, with no parsing or
     * validation here. Their format must already be what SessionCreateSubscriber expects.
     */
    override fun createAppointmentSession(
        appointmentId: Long,
        advisingDate: String,
        startTime: String,
        endTime: String,
        interval: Int
    ) = create<ApiResponse>(
        SessionCreateSubscriber(
                appointmentId,
                advisingDate,
                startTime,
                endTime,
                interval
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


    /**
     * ApiEndpointSingle.APPOINTMENTS is a shared constant, so every subscription to this Single
     * reuses the same subscribe object.
     */
    override fun listAppointments() = create<ApiResponse>(ApiEndpointSingle.APPOINTMENTS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * listSessions and listSessionsStudent differ only in their subscribe object: this one uses
     * RemoteFetchOnSubscribe2 with 1, and the one below uses SessionFetchSubscriber with 0.
     */
    override fun listSessions(appointmentId: Long) = create(RemoteFetchOnSubscribe2(appointmentId, 1) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun listSessionsStudent(appointmentId: Long): Single<ApiResponse> =
        create(SessionFetchSubscriber(appointmentId, 0) as SingleOnSubscribe<ApiResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun listSlots(
        appointmentId: Long,
        sessionId: Long
    ) = create<ApiResponse>(
        SlotFetchSubscriber(
                appointmentId,
                sessionId
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The whole slotIds list goes in one request with a single status string. An empty list is not
     * filtered out here.
     */
    override fun updateStatus(
        appointmentId: Long,
        sessionId: Long,
        slotIds: List<Long>,
        status: String
    ): Single<ApiResponse> = create<ApiResponse>(
        SlotStatusSubscriber(
            appointmentId,
            sessionId,
            slotIds,
            status
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
