package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallback7(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<*, *>) -> Unit {

    /**
     * Only onSuccess is called; a failed result is passed to the factory instead of onError.
     */
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        emitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request, "request",
                response, "response",
                result, "result",
                request, response, response, result
            )
        )
    }
}
