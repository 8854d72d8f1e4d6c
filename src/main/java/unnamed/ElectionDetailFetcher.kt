package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.utility.transformApiResponse

/**
 * Shared argument-less requests; each companion instance fixes its [kind] and the response type T.
 */
class ElectionDetailFetcher<T> private constructor(private val kind: Int) : SingleOnSubscribe<T> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<T>) {
        when (kind) {
            // The election open for voting, with its candidates.
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/elections/current".httpGet()
                .fetch(ApiResponseXLoggingHandler(emitter as SingleEmitter<ApiResponseX>))
            // The signed-in instructor's menu sections.
            1 -> "v1/instructors/menus".httpGet().fetch { _, response, result ->
                (emitter as SingleEmitter<ApiResponse>).onSuccess(transformApiResponse(response, result))
            }
            // The signed-in guardian's menu.
            2 -> "v1/guardians/menus".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }

    companion object {
        @JvmField
        val electionDetail = ElectionDetailFetcher<ApiResponseX>(0)

        @JvmField
        val instructorMenu = ElectionDetailFetcher<ApiResponse>(1)

        @JvmField
        val guardianMenu = ElectionDetailFetcher<ApiResponse>(2)
    }
}
