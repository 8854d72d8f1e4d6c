/*
 * Wraps event-staff requests as lazy Singles that run on the IO pool and deliver on the main
 * thread. Each request object is cast to SingleOnSubscribe<ApiResponseX> without a runtime check
 * of the element type.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.EventListOrWalletRegister
import unnamed.ThreeWayFetch
import unnamed.FetchOnSubscribe4
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.EventStaffApi

@Suppress("UNCHECKED_CAST")
class EventStaffApiImpl : EventStaffApi {

    override fun getEventStaffAttendeeInfoSummary(eventId: Long): Single<ApiResponseX> {
        return Single.create(ThreeWayFetch(eventId, 1) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEventStaffMenus(eventId: Long): Single<ApiResponseX> {
        // EventApiImpl.listEventStaffMenus builds FetchOnSubscribe4 with 1 and types it as
        // ApiResponse, whereas here it gets 2 and is cast to ApiResponseX.
        return Single.create(FetchOnSubscribe4(eventId, 2) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEvents(organizationId: String, type: String): Single<ApiResponseX> {
        // Takes the same organizationId and type arguments as EventOrganizerApiImpl.getEvents, but
        // sends them through a different request class with an extra 0.
        return Single.create(
            EventListOrWalletRegister(organizationId, type, 0) as SingleOnSubscribe<ApiResponseX>
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
