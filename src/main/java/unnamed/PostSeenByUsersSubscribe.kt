package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

/**
 * Lists the users who have seen a post (v1); kind is kept as its caller passes it.
 */
class PostSeenByUsersSubscribe(private val postId: Long?, private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "/v1/posts/$postId/seen_by".httpGet().fetch { request, response, result ->
            printApiResponse(request, response)
            emitter.onSuccess(transformApiResponse(response, result))
        }
    }
}
