package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * The members of a class group to check attendance for: those of the session classAttendanceId,
 * or, without one, the members to check in a new session.
 */
class ClassAttendanceMemberRequest(
    private val classGroupId: String,
    private val classAttendanceId: String? = null
) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        val session = classAttendanceId ?: "members"
        "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$classGroupId/attendants/$session".httpGet()
            .fetch(ApiResponseXHandler(emitter))
    }
}
