/*
 * Fetches course section data as Singles of ApiResponse that run on the IO scheduler and deliver
 * on the Android main thread. The data covers requisites, prerequisites and sections for a
 * semester. Two of the three methods use cast() rather than an unchecked cast. With cast(), a
 * result of any other type reaches the caller as onError with a ClassCastException.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CourseSemesterFetcher
import unnamed.FetchSubscriber
import unnamed.RequestSubscriber2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.SectionApi

class SectionApiImpl : SectionApi {

    override fun getSectionRequisites(courseId: Long): Single<ApiResponse> =
        Single.create(FetchSubscriber(courseId, 4)).cast(ApiResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun listPrerequisites(courseId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        RequestSubscriber2(courseId, 1)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The constructor takes courseId before semesterId, the reverse of this method's parameter
     * order.
     */
    override fun listSections(semesterId: Long, courseId: Long): Single<ApiResponse> =
        Single.create(
            CourseSemesterFetcher(
                courseId,
                semesterId
            )
        ).cast(ApiResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
