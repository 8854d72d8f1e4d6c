/*
 * On subscribe, fetches a semester's courses for a student: flagged courses for kind 0, plan
 * courses for any other kind.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class SemesterCoursesSubscriber(
    private val semesterId: Long,
    private val studentId: Long,
    private val kind: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // With semesterId 12 and studentId 5, kind 0 gives
        // "v1/courses/flagged?semesterId=12&studentId=5" and other kinds give
        // "v2/plans/semester/12/courses/5".
        val url = when (kind) {
            0 -> "v1/courses/flagged?semesterId=$semesterId&studentId=$studentId"
            else -> "v2/plans/semester/$semesterId/courses/$studentId"
        }.httpGet()

        // This test must agree with the URL choice above.
        if (kind == 0)
            url.fetch(ApiResponseFetchCallback3(emitter))
        else
            url.fetch(ApiResponseEmitterNotifier(emitter as SingleEmitter<ApiResponse>))
    }

}
