package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import kotlin.jvm.functions.Function3

import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessHandler(private val emitter: SingleEmitter<ApiResponse>) :
    Function3<Request, Response, Result<*, *>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Same callback shape as ResponseSuccessHandler, but it produces an ApiResponse. invoke
        // never calls onError, so error responses also arrive through onSuccess.
        val apiResponse = DiagnosticsAdapter
            .printAndTransform(
                request,
                "request",
                response,
                "response",
                result,
                "result",
                request,
                response,
                response,
                result
            )
        emitter.onSuccess(apiResponse)

    }
}
