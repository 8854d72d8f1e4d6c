package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * The events of the organisation [organizationId] of the given [type], as its organiser sees them.
 */
class OrganizationEventsFetcher(private val organizationId: String, private val type: String) :
    SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/publishers/$organizationId/events?type=$type".httpGet()
            .fetch(ApiResponseXLoggingHandler(emitter))
    }
}
