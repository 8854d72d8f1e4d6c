/*
 * Wraps every event, staff, ticket and attendee request as a lazy RxJava Single: nothing runs
 * until subscription, the request runs on the IO pool, and its result or error arrives on the
 * Android main thread. Methods share no state, and each builds a new request object from its
 * arguments, several adding an extra integer constructor argument. create, listEventStaffMenus and
 * redeemTicket yield ApiResponse and the rest yield ApiResponseX, most of the latter casting their
 * request to SingleOnSubscribe<ApiResponseX>.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.RemoteFetchOnSubscribe
import unnamed.RemoteFetchOnSubscribe2
import unnamed.TicketVerifyOrSemesterCheck
import unnamed.CreateEventSingle
import unnamed.MultiModeRequestSubscriber
import unnamed.PostRequestSubscriber
import unnamed.FetchOnSubscribe4
import unnamed.ApiRequestSubscriber2
import unnamed.RemoteFetchSubscriber2
import unnamed.TicketGenerationSubscriber
import unnamed.StaffEventsSubscriber
import unnamed.TicketRedeemSingle
import unnamed.PublisherFacultiesRequest
import unnamed.PublisherTicketTypesSubscriber
import unnamed.RemoteFetchSubscriber3
import unnamed.ApiFetchSubscriber2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.EventApi

/**
 * Covers the unchecked casts below. With erased generics they only check for SingleOnSubscribe, so
 * a mismatched emission fails only where a value is read as ApiResponseX.
 */
@Suppress("UNCHECKED_CAST")
class EventApiImpl : EventApi {

    override fun addStaff(eventId: Long, userId: String): Single<ApiResponseX> {
        return Single.create(StaffEventsSubscriber(eventId, userId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns ApiResponse rather than ApiResponseX and passes its request without a cast.
     */
    override fun create(
        name: String,
        description: String,
        location: String,
        startedAt: String,
        endedAt: String,
        coverImage: File,
        userToken: String
    ): Single<ApiResponse> {
        // The subscriber receives the five text fields and the cover image, with userToken last.
        return Single.create(CreateEventSingle(
            name,
            description,
            location,
            startedAt,
            endedAt,
            coverImage,
            userToken
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteStaff(eventId: Long, userId: String): Single<ApiResponseX> {
        // addStaff and deleteStaff take the same pair of values, but only deleteStaff's request
        // takes an extra 0 and needs the cast.
        return Single.create(MultiModeRequestSubscriber(eventId, userId, 0) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEventDetail(eventId: Long): Single<ApiResponseX> {
        return Single.create(RemoteFetchOnSubscribe2(eventId, 3) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * getRegisteredEvents and listEvents both take a type String, passing it with 1 and 0 to
     * different request classes.
     */
    override fun getRegisteredEvents(type: String): Single<ApiResponseX> {
        return Single.create(ApiFetchSubscriber2(type, 1) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTicket(eventId: Long): Single<ApiResponseX> {
        return Single.create(RemoteFetchSubscriber3(eventId, 2) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listAttendeeInfoSummary(
        eventId: Long,
        publisherId: String
    ): Single<ApiResponseX> {
        // The request takes publisherId before eventId, the reverse of this method's parameter
        // order.
        return Single.create(RemoteFetchSubscriber2(publisherId, eventId) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun listEventStaffMenus(eventId: Long): Single<ApiResponse> {
        // Returns ApiResponse with no cast. EventStaffApiImpl.getEventStaffMenus builds the same
        // FetchOnSubscribe4 type with 2 instead of 1 and casts it to ApiResponseX.
        return Single.create(FetchOnSubscribe4(eventId, 1)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listEvents(type: String): Single<ApiResponseX> {
        return Single.create(ApiRequestSubscriber2(type, 0) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listFacultyAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): Single<ApiResponseX> {
        // Uses the same reversed order as listAttendeeInfoSummary: publisherId first, then
        // eventId.
        return Single.create(PublisherFacultiesRequest(publisherId, eventId))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun listStaffs(eventId: Long): Single<ApiResponseX> {
        return Single.create(RemoteFetchOnSubscribe(eventId, 1) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listTicketTypeAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): Single<ApiResponseX> {
        // This request also takes publisherId before eventId.
        return Single.create(PublisherTicketTypesSubscriber(publisherId, eventId) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun purchaseTicket(eventId: Long, ticketId: Long): Single<ApiResponseX> {
        return Single.create(TicketGenerationSubscriber(eventId, ticketId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun redeemTicket(eventId: Long, qrCodeContent: String): Single<ApiResponse> {
        // redeemTicket and validateTicket take the same eventId and QR content, but this one
        // yields ApiResponse while validateTicket yields ApiResponseX through a cast.
        return Single.create(TicketRedeemSingle(eventId, qrCodeContent)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validateQRCode(qrContent: String): Single<ApiResponseX> {
        // Sends only the QR content, with no event id, unlike validateTicket and redeemTicket.
        return Single.create(PostRequestSubscriber(qrContent, 0) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validateTicket(eventId: Long, qrCodeContent: String): Single<ApiResponseX> {
        return Single.create(TicketVerifyOrSemesterCheck(eventId, qrCodeContent, 0) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
