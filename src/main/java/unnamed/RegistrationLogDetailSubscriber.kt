package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * Fetches one entry [id] of the student's registration log: the schedule registered at that time.
 */
class RegistrationLogDetailSubscriber(private val id: Int) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/students/registrations/logs/$id".httpGet()
            .fetch(ApiResponseXHandler(emitter))
    }
}
