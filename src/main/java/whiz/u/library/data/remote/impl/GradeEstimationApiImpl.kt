/*
 * Reads and saves grade estimations as lazy Singles that run on the IO pool and deliver on the
 * main thread. update serializes the list to JSON array text before its request is built.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import unnamed.ApiFetchSubscriber
import unnamed.EndpointSubscriber2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.data.remote.GradeEstimationApi

@Suppress("UNCHECKED_CAST")
class GradeEstimationApiImpl : GradeEstimationApi {

    override fun list(): Single<ApiResponse> {
        return Single.create(EndpointSubscriber2.gradeEstimations as SingleOnSubscribe<ApiResponse>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Throws(IOException::class)
    override fun update(grades: List<GradeEstimation>): Single<ApiResponse> {
        // The payload is built when update is called, not at subscription. An empty list gives
        // "[]", and two items give "[{…},{…}]", with each object from GradeEstimationFormatter and
        // commas between them.
        return Single.create(
            ApiFetchSubscriber(
                grades.asSequence().joinToString(",", "[", "]", transform = GradeEstimationFormatter),
                2
            ) as SingleOnSubscribe<ApiResponse>
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
