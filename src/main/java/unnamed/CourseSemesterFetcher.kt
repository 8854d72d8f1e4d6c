/*
 * On subscription, sends a GET request for one course's semester and passes the emitter to
 * ApiEmitterRequestHandler, which receives the response.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * get course semester information by course id and semester id
 */
class CourseSemesterFetcher(private val courseId: Long, private val semesterId: Long) :
    SingleOnSubscribe<ApiResponse> {
    /**
     * For example, courseId 12 and semesterId 3 request "v1/courses/12/semester/3"; each new
     * subscription sends a new request.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/courses/$courseId/semester/$semesterId".httpGet().fetch(ApiEmitterRequestHandler(emitter))
    }


}
