/*
 * On each subscription, sends a v1 GET built from both ids and lets ApiResponseEmitterCompletion
 * deliver the reply to the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * The members of one attendance session of a class (v1).
 */
class AttendanceSessionSubscriber(private val classId: Long, private val sessionId: Long) : SingleOnSubscribe<ApiResponse> {
    /**
     * Class 5 and session 9 give the path v1/classes/5/attendants/9.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/classes/$classId/attendants/$sessionId".httpGet().fetch(ApiResponseEmitterCompletion(emitter))
    }
}
