/*
 * Wraps event-organizer requests as lazy Singles that run on the IO pool and report on the main
 * thread. createEvent narrows its result with a cast inside map, while the rest rely on typed or
 * cast subscribers. uploadEventImage first resolves an access token from the Context and registers
 * it for file uploads before building its request.
 */
package whiz.u.library.data.remote.impl

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.SingleFetchOnSubscribe
import unnamed.EventEditor
import unnamed.ScheduleFetcher
import unnamed.ApiRequestSubscriber
import unnamed.OrganizationEventsFetcher
import unnamed.RemoteFetchSingle2
import unnamed.EventImageUploadSubscriber
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.data.remote.EventOrganizerApi
import whiz.u.library.utility.retrieveAuthenticationInformation

@Suppress("UNCHECKED_CAST")
class EventOrganizerApiImpl : EventOrganizerApi {

    override fun createEvent(eventManagement: EventManagement): Single<ApiResponseX> {
        // The map casts each emitted value, and RxJava turns a ClassCastException thrown there
        // into onError. Because map sits upstream of observeOn, the cast runs on the emitting
        // thread, not the main thread.
        return Single.create(SingleFetchOnSubscribe(eventManagement, 3)).map { it as ApiResponseX }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun editEvent(
        eventId: Long,
        eventManagement: EventManagement
    ): Single<ApiResponseX> {
        return Single.create(EventEditor(eventId, eventManagement))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEventOrganizations(): Single<ApiResponseX> {
        // Uses the shared eventOrganizations instance of ScheduleFetcher, the same class
        // EnrollmentApiImpl uses for the current schedule.
        return Single.create(ScheduleFetcher.eventOrganizations)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEventOrganizerMenu(id: Long): Single<ApiResponseX> {
        return Single.create(ApiRequestSubscriber(id, 1) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEvents(organizationId: String, type: String): Single<ApiResponseX> {
        return Single.create(OrganizationEventsFetcher(organizationId, type))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun listAudienceGroup(publisherId: String): Single<ApiResponseX> {
        return Single.create(RemoteFetchSingle2(publisherId, 2) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadEventImage(
        context: Context,
        eventId: Long,
        attachments: List<File>
    ): Single<ApiResponseX> {
        // The token is read once, when this method is called, not at subscription. A missing
        // authentication object or token falls back to an empty string.
        val authenticationObject = retrieveAuthenticationInformation(context)
        val accessToken = authenticationObject?.accessToken ?: ""
        // This runs on the caller's thread before the Single exists, so the header is registered
        // even if nobody subscribes. The same token is also handed to the request.
        USparkLibrary.registerHeaderForUploadingFile(accessToken)
        return Single.create(
            EventImageUploadSubscriber(
                eventId,
                attachments,
                accessToken
            )
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
