/*
 * Wraps the shared studentCurrentExaminations request as a lazy Single that runs on the IO pool
 * and delivers its ApiResponse on the main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AcademicCalendarRequests
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.ExaminationApi

class ExaminationApiImpl : ExaminationApi {

    override fun listStudentCurrentExaminations(): Single<ApiResponse> {
        return Single.create(AcademicCalendarRequests.studentCurrentExaminations).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
