/*
 * When the Single is subscribed, posts the members list as JSON to the class group's v3 attendance
 * check endpoint and passes the outcome to ApiResponseXHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

class AttendanceCheckSubscriber2(
        private val classGroupId: String,
        private val members: List<Any>)

    : SingleOnSubscribe<Any>
{

    /**
     * This cast is unchecked and cannot fail at runtime because of erasure, so ApiResponseX values
     * reach subscribers typed as Any.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$classGroupId/attendants/check"
                .httpPost().body(members.toJson()).fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
    }
}
