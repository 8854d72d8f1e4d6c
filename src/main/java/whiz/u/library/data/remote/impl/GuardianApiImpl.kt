/*
 * Exposes the guardian-side remote calls as RxJava Singles, and every method builds its Single the
 * same way. A SingleOnSubscribe source is wrapped by Single.create, its work is moved to the io
 * scheduler, and its result is delivered on the Android main thread. The source is either a shared
 * instance held on an object or a new one carrying the call's arguments. Nothing runs when a
 * method is called: the request starts at subscription and runs again on each new subscription.
 * The class holds no state, so its methods can be called in any order.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber
import unnamed.ApiRequestSubscriber6
import unnamed.CoreDataFetchSingle
import unnamed.DirectoryFetcher
import unnamed.ElectionDetailFetcher
import unnamed.EndpointFetchSubscriber
import unnamed.EndpointFetcher
import unnamed.EntityFetchSubscriber
import unnamed.FetchOnSubscribe2
import unnamed.IdEndpointSubscriber
import unnamed.RemoteFetchSubscriber
import unnamed.RequestSingleSubscriber
import unnamed.SingleFetchOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.GuardianApi

/**
 * The suppression is needed because, under erasure, a cast to SingleOnSubscribe<ApiResponse>
 * cannot check the type argument at runtime, so the emitted type is only assumed.
 */
@Suppress("UNCHECKED_CAST")
class GuardianApiImpl : GuardianApi {

    override fun getStudentMenu(): Single<ApiResponse> {
        // subscribeOn(Schedulers.io()) runs the source's subscribe body on an io-pool thread, and
        // observeOn(mainThread()) hands onSuccess or onError to the main thread, so callers can
        // update views directly. Without subscribeOn, the request would run on whichever thread
        // subscribes.
        return Single.create(FetchOnSubscribe2.GUARDIAN_STUDENT_MENUS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listGuardians(): Single<ApiResponse> {
        return Single.create(EndpointFetcher.guardians)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getStudentRegistrationResult(id: Long): Single<ApiResponse> {
        return Single.create(IdEndpointSubscriber(id, 2) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listStudentCurrentExaminations(id: Long): Single<ApiResponse> {
        return Single.create(ApiRequestSubscriber(id, 2) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmGuardianRequest(guardianId: String): Single<ApiResponse> {
        // SingleFetchOnSubscribe is also built by KrungsriEWalletApiImpl.getHistoryUrl with a
        // device id and 2; the two uses differ only in their arguments.
        return Single.create(SingleFetchOnSubscribe(guardianId, 1) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getGuardianMenu(): Single<ApiResponse> {
        return Single.create(ElectionDetailFetcher.guardianMenu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun declineGuardian(guardianId: String): Single<ApiResponse> {
        return Single.create(DirectoryFetcher<ApiResponse>(guardianId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeGuardian(guardianId: String): Single<ApiResponse> {
        return Single.create(EndpointFetchSubscriber(1, guardianId) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeStudent(id: String): Single<ApiResponse> {
        // ApiRequestSubscriber6 is also used by LibraryApiImpl.getBook with a QR code and 2, where
        // it is cast to SingleOnSubscribe<ApiResponseX>, so each caller gives the same class a
        // different type.
        return Single.create(ApiRequestSubscriber6(id, 1) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listGradeSemesters(studentId: Long): Single<ApiResponse> {
        return Single.create(RequestSingleSubscriber(studentId, 3) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCurrentSemester(id: Long): Single<ApiResponse> {
        // InstructorApiImpl.getScheduleByTermV3 also uses RemoteFetchSubscriber, with 3, and
        // narrows it with a runtime-checked cast to ApiResponseX instead of the unchecked cast
        // used here.
        return Single.create(RemoteFetchSubscriber(id, 2) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCurriculum(studentId: Long): Single<ApiResponse> {
        return Single.create(EntityFetchSubscriber(studentId, 2) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getProfile(): Single<ApiResponse> {
        // A shared instance from CoreDataFetchSingle is passed on every call instead of a new
        // object, and it takes no arguments.
        return Single.create(CoreDataFetchSingle.GUARDIANS as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
