package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseRequestCallback(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val mapped = DiagnosticsAdapter.printAndTransform(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // Even a failed result is emitted through onSuccess, so subscribers see failures only
        // inside the mapped value.
        emitter.onSuccess(mapped)
    }
}
