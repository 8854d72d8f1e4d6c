/*
 * Serves announcements as cold Singles that run on the IO scheduler and deliver on the main
 * thread. Callers can fetch one announcement by id, today's announcements, or a paged list
 * filtered by channel and expiry.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single.create
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AnnouncementFetchOnSubscribe
import unnamed.EndpointFetcher
import unnamed.IdEndpointSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.AnnouncementApi

class AnnouncementApiImpl : AnnouncementApi {

    /**
     * The cast turns the subscriber's emission into ApiResponse; a value of another type is
     * reported as a ClassCastException error.
     */
    override fun getAnnouncement(id: Long) = create(IdEndpointSubscriber(id, 0)).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getTodayAnnouncement() = create<ApiResponse>(EndpointFetcher.announcementsToday)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * page and isExpired go straight to AnnouncementFetchOnSubscribe; the page number is not
     * bounds-checked here.
     */
    override fun list(
        channel: String,
        page: Int,
        isExpired: Boolean
    ) = create<ApiResponse>(AnnouncementFetchOnSubscribe(channel, page, isExpired))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
